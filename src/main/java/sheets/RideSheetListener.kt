package sheets

/**
 * The actions of the upcoming-ride bottom sheet: its primary (requirements) and secondary
 * (cancel) buttons, contact, refresh and the sheet being dismissed.
 */
interface RideSheetListener {
    fun onPrimaryActionClicked()

    fun onSecondaryActionClicked()

    fun onContactClicked()

    fun onRefreshRequested()

    fun onDismissed()
}
