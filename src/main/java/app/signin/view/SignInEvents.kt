package app.signin.view

/**
 * The screen that opened the sign-in sheet: told when it is closed, and when the customer signed
 * in or chose to sign up.
 */
interface SignInEvents {
    fun onCancel()

    fun onSignIn()

    fun onSignUp()
}
