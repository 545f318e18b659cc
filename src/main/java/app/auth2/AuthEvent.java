package app.auth2;

/**
 * What the sign-in form sends when submitted: a sign-in (SignInEvent) or a sign-up (SignUpEvent).
 */
public abstract class AuthEvent {
}
