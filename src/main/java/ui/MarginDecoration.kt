/*
 * Turns a dp padding into pixels for the current display and sets it as the top margin of a row
 * root. Tablets are left unchanged.
 */
package ui

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdapterHost

class MarginDecoration(val host: AdapterHost, val delegate: DecorationDelegate) : RecyclerView.ViewHolder(host.adapter) {

  companion object {

    // Sets a top margin of [padding] dp on the root, unless [isTablet] is set.
    @JvmStatic
    fun applyTopMargin(padding: Int, isTablet: Boolean, context: Context, root: ConstraintLayout) {
      // Only RecyclerView and LinearLayout params are handled, and any other type is left
      // untouched. applyDimension multiplies the padding by the density, and toInt truncates the
      // result. For example, 5 dp at density 1.5 gives 7.5, which becomes 7 px. The left, right
      // and bottom margins are set to 0.
      val lp = root.layoutParams
      if(lp is RecyclerView.LayoutParams) {
        if(!isTablet) {
          lp.setMargins(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding.toFloat(),
              context.resources.displayMetrics).toInt(), 0, 0)
        }
      }
      if(lp is LinearLayout.LayoutParams) {
        if(!isTablet) {
          lp.setMargins(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding.toFloat(),
              context.resources.displayMetrics).toInt(), 0, 0)
        }
      }
    }

  }

}
