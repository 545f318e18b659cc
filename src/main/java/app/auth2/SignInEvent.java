/*
 * Holds the e-mail of a sign-in request as an AuthEvent with value semantics: equals and hashCode
 * use only email, and toString prints it, for example SignIn(email=x).
 */
package app.auth2;

import t7.h2_2;

// Sign-in request with the entered e-mail
public final class SignInEvent extends AuthEvent {
    public final String email;

    public SignInEvent(String email) {
        super();
        Rb.k_2.f(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignInEvent)) {
            return false;
        }
        SignInEvent other = (SignInEvent) o;
        if (!Rb.k_2.b(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This matches equals, which compares email alone.
        return email.hashCode();
    }

    @Override
    public final String toString() {
        return h2_2.v(new StringBuilder("SignIn(email="), email, ")");
    }
}
