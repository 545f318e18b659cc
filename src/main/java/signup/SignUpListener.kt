package signup

/** What follows the sign-up prompt: signed in, signed up, or the prompt closed. */
interface SignUpListener {
    fun onLoggedIn()

    fun onSignedUp()

    fun onSignUpCancelled()
}
