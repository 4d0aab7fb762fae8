/*
 * Text view subclass whose init block loads the font at Constants.FONT_ARABIC from assets, so each
 * inflated instance reads the file anew.
 */
package com.telnero.duroodsalaam.reusables

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telnero.duroodosalam.constants.Constants

/**
 * A text view in the bundled Arabic font.
 */
class ArabicTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.createFromAsset(context.assets, Constants.FONT_ARABIC)
    }
}
