package i;

/**
 * What an alert builder (D3.e_2) shows: c the icon, d the title, f the message (AlertController's
 * params).
 */
public final class c_2 {
    public android.graphics.drawable.Drawable c;
    public CharSequence d;
    public CharSequence f;
}
