/*
 * Carries the fields of a sign-up request as an AuthEvent with value semantics. equals compares
 * all four fields in order, and hashCode folds them using the factor 31. email, phone and country
 * are passed with their names to Rb.k_2.f before storing; name is not, and it may be null.
 */
package app.auth2;

import A6.J_2;

import t7.h2_2;

// Sign-up request; the name is optional
public final class SignUpEvent extends AuthEvent {
    public final String email;
    public final String phone;
    public final String country;
    public final String name;

    public SignUpEvent(String email, String phone, String country, String name) {
        super();
        Rb.k_2.f(email, "email");
        Rb.k_2.f(phone, "phone");
        Rb.k_2.f(country, "country");
        this.email = email;
        this.phone = phone;
        this.country = country;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignUpEvent)) {
            return false;
        }
        SignUpEvent other = (SignUpEvent) o;
        String otherEmail = other.email;
        if (!Rb.k_2.b(this.email, otherEmail)) {
            return false;
        }
        if (!Rb.k_2.b(phone, other.phone)) {
            return false;
        }
        if (!Rb.k_2.b(country, other.country)) {
            return false;
        }
        // name is compared too, so two requests that differ only in the optional name are not
        // equal.
        if (!Rb.k_2.b(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = email.hashCode() * 31;
        int withPhone = J_2.f(phone, result, 31);
        int withCountry = J_2.f(country, withPhone, 31);
        String name = this.name;
        // A null name adds 0, so it hashes the same as a name whose hashCode is 0. Phone and
        // country are folded in earlier by J_2.f with 31.
        return withCountry + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        return h2_2.v(new StringBuilder("SignUp(email=").append(email).append(", phone=").append(phone)
                .append(", country=").append(country).append(", name="), name, ")");
    }
}
