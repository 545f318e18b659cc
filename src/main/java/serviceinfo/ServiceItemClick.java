package serviceinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.serviceinfo.ContactItem;
import app.serviceinfo.ServiceInformationFragment;

/**
 * A row of the service's contact dialog was picked; kind 0: the contact way at that index opens:
 * a phone number in the dialer, an e-mail address in a mail app, the contact form in a browser.
 */
public final class ServiceItemClick implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ServiceItemClick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                ServiceInformationFragment fragment = (ServiceInformationFragment) target;
                ContactItem item = fragment.getContactItems().get(which);
                Intent intent;
                switch (item.getType()) {
                    case PHONE:
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getValue()));
                        break;
                    case EMAIL:
                        intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + item.getValue()));
                        break;
                    default:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getValue()));
                        break;
                }
                dialog.dismiss();
                fragment.startActivity(intent);
                return;
            }
            default:
                throw new IllegalStateException("No click of kind " + kind);
        }
    }
}
