package notes

/** Receives the note the user wrote for a booking, with the tag of the button that sent it. */
interface BookingNoteListener {
    fun onMessageSent(message: String, tracker: String)
}
