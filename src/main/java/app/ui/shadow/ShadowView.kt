/*
 * Implements a view whose only behaviour is showing a shadow drawable as its background. Callers
 * choose TOP or BOTTOM through applyShadow, which maps the choice to a drawable resource and hands
 * it to setShadow. setShadow picks the background API by platform version.
 */
package app.ui.shadow

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.brivinia.runrunit.R

class ShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {


    private fun setShadow(@DrawableRes id : Int) {
        val drawable = ContextCompat.getDrawable(context, id)

        // The background property maps to setBackground, which exists only from Jelly Bean, so
        // older devices need the deprecated call.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            @Suppress("DEPRECATION")
            setBackgroundDrawable(drawable)
        }else {
            background = drawable
        }
    }

    /**
     * The when is exhaustive over ShadowType, so adding a constant requires a matching branch
     * here.
     */
    fun applyShadow(type : ShadowType) = when(type) {
        ShadowType.TOP -> setShadow(R.drawable.shadow_top)
        ShadowType.BOTTOM -> setShadow(R.drawable.shadow_bottom)
    }


    enum class ShadowType {
        TOP,
        BOTTOM
    }
}
