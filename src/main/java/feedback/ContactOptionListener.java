package feedback;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.config.Metadata;
import app.session2.AppSession;

import io.ralbetia.padamvx.R;

/**
 * The contact screen's options. Kind 0 ("Anything else?"): attach a picture: the photos permission
 * is asked (request 1001; once granted, the screen opens the picker and shows the file's name).
 * Kind 1 ("Chat with us"): opens the region's contact form, else writes the typed message to its support e-mail.
 */
public final class ContactOptionListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ContactOptionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                String permission = Build.VERSION.SDK_INT >= 33
                        ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
                ActivityCompat.requestPermissions(activity, new String[]{permission}, 1001);
                return;
            case 1: {
                Metadata metadata = AppSession.holder.metadata;
                String form = metadata.getContactForm();
                String email = metadata.email != null && !metadata.email.isEmpty() ? metadata.email : metadata.json.optString("email", "");
                Intent intent = !form.isEmpty() ? new Intent(Intent.ACTION_VIEW, Uri.parse(form))
                        : new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))
                                .putExtra(Intent.EXTRA_TEXT, ((TextView) activity.findViewById(R.id.et_contact_message)).getText().toString());
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException notFound) {
                    Toast.makeText(activity, intent.getDataString(), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default:
                throw new IllegalStateException("No contact option of kind " + kind);
        }
    }
}
