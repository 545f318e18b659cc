package model;

/**
 * A captcha the sign-up asks the customer to solve: its id at the captcha service and the answer
 * typed.
 */
public final class Captcha {
    public final String id;
    public String answer = "";

    public Captcha(String id) {
        this.id = id;
    }
}
