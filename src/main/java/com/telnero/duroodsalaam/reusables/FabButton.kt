package com.telnero.duroodsalaam.reusables

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The floating add button of the tasbih screen; setContent sets its label.
 */
class FabButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    fun setContent(content: String) {
        text = content
    }
}
