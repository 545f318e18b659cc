package extras

/** Listens to the extra information block of a ride sheet: its link was tapped. */
interface ExtraBlockListener {
    fun onLinkClicked()
}
