/*
 * Shows a four-page swipeable help pager in a dialog with no title and a transparent window
 * background, and keeps a "page n of n" title in step with the page on screen. The constructor's
 * order matters: initWindow inflates the binding, and setupPager and setupListeners both read it,
 * so it has to run first. The page-change listener reads the binding and adapter through the
 * static accessors, updates the title and hides the message text on the first page. Tapping the
 * positive action dismisses the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.FontManager;

import app.ui.binding.DialogMondayMetricsHelpBinding;

public class HelpDialog extends Dialog {

    public HelpPagerAdapter pagerAdapter;
    public DialogMondayMetricsHelpBinding binding;

    public HelpDialog(Context context) {
        super(context);
        initWindow(context);
        setupPager();
        setupListeners();
    }

    public final void setupPager() {

        pagerAdapter = new HelpPagerAdapter();
        binding.pager.setAdapter(pagerAdapter);
        binding.indicator.setViewPager(binding.pager);

        // The pager opens on index 0, so the title starts at "1"; with getCount() at 4 the format
        // receives "1" and "4".
        binding.messageTitle.setText(
                String.format(
                    getContext().getString(R.string.help_n_of_n),
                    "1",
                    "" + pagerAdapter.getCount()));
    }

    public final void setupListeners() {

        binding.positiveAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override public void onPageScrollStateChanged(int state) {}
            @Override public void onPageSelected(int position) {

                // INVISIBLE rather than GONE, so the text keeps its space and the layout does not
                // jump when the user swipes from the first page to the second.
                getBinding(HelpDialog.this).messageText.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                // position is zero-based, so selecting index 2 renders "3" of "4".
                getBinding(HelpDialog.this).messageTitle.setText(
                        String.format(
                            getContext().getString(R.string.help_n_of_n),
                            "" + (position + 1),
                            "" + getPagerAdapter(HelpDialog.this).getCount()));
            }
        });
    }

    public final void initWindow(Context context) {

        Window window = getWindow();
        // Without a window nothing else is set up, including the binding.
        if(window == null) return;

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FontManager.getInstance().initialize(getContext(), R.xml.fonts);

        // Android requires window features to be requested before setContentView, so this has to
        // stay above the content setup below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DialogMondayMetricsHelpBinding.inflate(inflater);

        setContentView(binding.getRoot());
    }

    public class HelpPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Fixed at four to match the four page layouts chosen in instantiateItem.
            return 4;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int index) {
            // getCount keeps index within 0 to 3, so each call picks one of the four layouts.
            int layoutResId = 0;

            switch(index) {
                case 0: layoutResId = R.layout.dialog_monday_metrics_help_page0; break;
                case 1: layoutResId = R.layout.dialog_monday_metrics_help_page1; break;
                case 2: layoutResId = R.layout.dialog_monday_metrics_help_page2; break;
                case 3: layoutResId = R.layout.dialog_monday_metrics_help_page3; break;
            }

            // Inflated without attaching so the container's layout params apply; PagerAdapter
            // expects instantiateItem to add the page itself, which the next line does.
            ViewGroup screen = (ViewGroup) LayoutInflater.from(HelpDialog.this.getContext()).inflate(layoutResId, container, false);
            container.addView(screen);
            return screen;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view returned by instantiateItem, so removing it undoes that addView.
            container.removeView((View)object);
        }
    }

    /**
     * Used by the anonymous page listener to reach the dialog's fields.
     */
    public static DialogMondayMetricsHelpBinding getBinding(HelpDialog dialog) {
        return dialog.binding;
    }
    public static HelpPagerAdapter getPagerAdapter(HelpDialog dialog) {
        return dialog.pagerAdapter;
    }
}
