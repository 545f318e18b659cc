package messaging;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * A messenger over a binder of the older Play services messenger interface; it sends the same
 * messages as an android.os.Messenger.
 */
public final class MessengerCompat {
    public final Messenger messenger;

    public MessengerCompat(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }
}
