/*
 * A ConstraintLayout used as a button. init reads an enabled flag, a background drawable, a text
 * appearance and a label, each with a default. setupViews then inflates the layout and applies
 * them to the inner container and text view. Enabled state is applied through setEnabled, which
 * sets clickability, focus and opacity. setText changes only the inner label.
 */
package com.brivinia.runrunit.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.brivinia.runrunit.R

import kotlin.jvm.JvmOverloads

class RRButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    @DrawableRes
    private var backgroundRes: Int = 0

    @StyleRes
    private var textAppearanceRes: Int = 0
    private lateinit var labelText: CharSequence
    private var enabledOnCreate: Boolean = false


    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RRButton)
        // The layout is inflated only when attrs is present, and setupViews runs only then.
        attrs?.let {
            // Missing attributes fall back to enabled, the cerulean selector background, the large
            // blue subtitle appearance and an empty label.
            enabledOnCreate = typedArray.getBoolean(1, true)
            backgroundRes = typedArray.getResourceId(
                0,
                R.drawable.selector_rr_button_cerulean_blue
            )
            textAppearanceRes = typedArray.getResourceId(
                3,
                R.style.RRTextAppearanceSubtitle_Large_Blue
            )
            labelText = typedArray.getText(R.styleable.RRButton_text) ?: ""
            typedArray.recycle()
            setupViews()
        }
    }

    fun applyEnabledVisuals(enable: Boolean) {
        isClickable = enable
        isFocusable = enable
        // A disabled button is drawn at 40% opacity.
        alpha = if (enable) {
            1f
        } else {
            0.4f
        }
    }


    fun setupViews() {
        View.inflate(context, R.layout.rr_button, this)
        // This assignment goes through the setEnabled override, so the opacity and clickability
        // are set right after inflation.
        isEnabled = enabledOnCreate

        (findViewById<ConstraintLayout>(R.id.rrButtonParent)).apply {
            background = ContextCompat.getDrawable(this@RRButton.context, backgroundRes)
        }
        (findViewById<AppCompatTextView>(R.id.rrButtonText)).apply {
            TextViewCompat.setTextAppearance(this, textAppearanceRes)
            text = labelText
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        applyEnabledVisuals(enabled)

        invalidate()
    }

    /**
     * Only the label view changes; labelText keeps the value read from XML.
     */
    fun setText(text: String) {
        (findViewById<AppCompatTextView>(R.id.rrButtonText)).apply {
            this.text = text
        }
    }
}
