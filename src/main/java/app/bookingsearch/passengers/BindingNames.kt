package app.bookingsearch.passengers

import android.view.View
import app.binding.DetailFormBinding

// The views of the territory selection screen under the names ActionClickListener reads.

/** The validate button of the territory list. */
val DetailFormBinding.btnValidateTerritory: View get() = actionButton
