package app.link.state

/** Where the sign-up form is: waiting for an e-mail, or looking the entered one up. */
enum class SignUpState {
    InputtingEmail,
    VerifyingEmail,
}
