/*
 * Shows a status bar over an activity's content and removes it again, by hand or on a timer. The
 * Builder collects resource ids, flags and a duration, and build() puts together a horizontal bar
 * with an optional icon and a column of texts. show attaches that bar to the activity's content
 * frame and schedules one shared hide Runnable. dismiss cancels the Runnable and detaches the bar.
 * Callers can run show and dismiss in any order, and each can be repeated.
 */
package app.banner.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * A banner over the top (or bottom) of an activity's content: an icon, a title and a message on a
 * coloured bar. It hides itself after its duration, or stays until dismiss when the duration is
 * infinite. Made with StatusBanner.Builder.
 */
class StatusBanner private constructor(
    private val activity: Activity,
    private val view: View,
    private val gravity: Gravity,
    private val duration: Long
) {

    enum class Gravity { TOP, BOTTOM }

    /**
     * This is a single Runnable instance, so removeCallbacks in show and in dismiss cancels
     * exactly the hide that postDelayed queued.
     */
    private val hide = Runnable { dismiss() }

    /**
     * True while the bar has any parent; show and dismiss keep this in step with the content
     * frame.
     */
    val isShowing: Boolean
        get() = view.parent != null

    fun show() {
        // Without the activity's content frame the call does nothing, and no timer is started.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Cancelling first makes a repeated show restart the countdown, rather than leave an
        // earlier one pending that would close the bar early.
        view.removeCallbacks(hide)
        // The bar is added only when it is detached, because ViewGroup rejects a child that
        // already has a parent.
        if (view.parent == null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                if (gravity == Gravity.TOP) android.view.Gravity.TOP else android.view.Gravity.BOTTOM
            )
            content.addView(view, params)
        }
        // Only a positive duration schedules the hide. A duration of 0, which is the builder's
        // default and what infiniteDuration sets, or a negative one keeps the bar up until
        // dismiss.
        if (duration > 0) {
            view.postDelayed(hide, duration)
        }
    }

    fun dismiss() {
        // Removing the pending hide stops it from running dismiss again later. The as? cast makes
        // the removal a no-op when the bar is already detached, so dismiss can be called twice.
        view.removeCallbacks(hide)
        (view.parent as? ViewGroup)?.removeView(view)
    }

    class Builder(private val activity: Activity) {
        private var barGravity = Gravity.TOP
        /**
         * The resource fields hold 0 for unset, since Android never assigns 0 as a resource id;
         * build skips each field left at 0.
         */
        @StringRes private var title = 0
        @StringRes private var message = 0
        @ColorRes private var backgroundColor = 0
        @ColorRes private var textColor = 0
        @DrawableRes private var icon = 0
        private var iconScale = 1.0f
        private var iconScaleType = ImageView.ScaleType.CENTER_INSIDE
        private var showIcon = false
        /**
         * The default is 0, so a banner stays up until dismiss unless duration is set.
         */
        private var duration = 0L

        fun gravity(gravity: Gravity) = apply { this.barGravity = gravity }

        fun title(@StringRes title: Int) = apply { this.title = title }

        fun message(@StringRes message: Int) = apply { this.message = message }

        fun backgroundColorRes(@ColorRes color: Int) = apply { this.backgroundColor = color }

        fun textColorRes(@ColorRes color: Int) = apply { this.textColor = color }

        /**
         * scale multiplies the icon's default size of 24dp.
         */
        fun showIcon(scale: Float, scaleType: ImageView.ScaleType) = apply {
            this.showIcon = true
            this.iconScale = scale
            this.iconScaleType = scaleType
        }

        fun icon(@DrawableRes icon: Int) = apply { this.icon = icon }

        fun duration(millis: Long) = apply { this.duration = millis }

        fun infiniteDuration() = apply { this.duration = 0L }

        fun build(): StatusBanner {
            val density = activity.resources.displayMetrics.density
            // This is 12dp in pixels, truncated; at density 2.0 it is 24px. It serves as the bar's
            // padding and as the gap after the icon.
            val padding = (12 * density).toInt()

            val bar = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = android.view.Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                if (backgroundColor != 0) {
                    setBackgroundColor(ContextCompat.getColor(activity, backgroundColor))
                }
                // Taps on the banner do not reach the content below it.
                isClickable = true
            }

            // The icon appears only when showIcon was called and an icon id was set. At density
            // 3.0 and scale 1.5 its square is 24 × 3 × 1.5 = 108px.
            if (showIcon && icon != 0) {
                val size = (24 * density * iconScale).toInt()
                bar.addView(ImageView(activity).apply {
                    setImageResource(icon)
                    scaleType = iconScaleType
                }, LinearLayout.LayoutParams(size, size).apply { marginEnd = padding })
            }

            val texts = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
            if (title != 0) {
                texts.addView(text(title, bold = true))
            }
            if (message != 0) {
                texts.addView(text(message, bold = false))
            }
            // A width of zero with weight 1 lets the text column take all the space left after the
            // icon and the padding. With neither title nor message set, the column stays empty.
            bar.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

            return StatusBanner(activity, bar, barGravity, duration)
        }

        /**
         * textColor applies to the title and the message alike; the bold title keeps its current
         * typeface family.
         */
        private fun text(@StringRes text: Int, bold: Boolean) = TextView(activity).apply {
            setText(text)
            if (textColor != 0) {
                setTextColor(ContextCompat.getColor(activity, textColor))
            }
            if (bold) {
                setTypeface(typeface, android.graphics.Typeface.BOLD)
            }
        }
    }
}
