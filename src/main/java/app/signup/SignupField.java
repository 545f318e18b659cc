package app.signup;

import enums.KeyedEnum;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fields an account may still miss, by their backend key: e-mail, first and last name (text
 * inputs), the phone number and the acceptance of the terms. app.signup.Field is this enum.
 */
public enum SignupField implements KeyedEnum {
    EMAIL("email"),
    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),
    PHONE_NUMBER("phone_number"),
    TERMS("has_terms_accepted");

    public static final List<SignupField> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    SignupField(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
