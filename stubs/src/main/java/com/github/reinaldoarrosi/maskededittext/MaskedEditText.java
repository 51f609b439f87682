// Stand-in for MaskedEditText (com.github.reinaldoarrosi:maskededittext, not served): written from
// the app's calls.
package com.github.reinaldoarrosi.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that lays typed digits into a mask: each '9' in the mask takes one digit, every
 * other mask character is written as is. Without a mask the text is left alone.
 */
public class MaskedEditText extends AppCompatEditText {
    private String mask = "";
    private boolean formatting;

    public MaskedEditText(Context context) {
        super(context);
        init();
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask.isEmpty()) return;
                String formatted = apply(s.toString());
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask != null ? mask : "";
        Editable text = getText();
        if (text != null && !this.mask.isEmpty()) {
            formatting = true;
            text.replace(0, text.length(), apply(text.toString()));
            formatting = false;
        }
    }

    public String getMask() {
        return mask;
    }

    private String apply(String input) {
        StringBuilder digits = new StringBuilder();
        for (char c : input.toCharArray()) if (Character.isDigit(c)) digits.append(c);
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char m = mask.charAt(i);
            out.append(m == '9' ? digits.charAt(next++) : m);
        }
        return out.toString();
    }
}
