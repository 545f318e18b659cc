package app.help;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import ui.navigation.Navigator;

/**
 * Intents of the in-app web page (Navigator.WEB_VIEW, HelpWebviewActivity).
 */
public final class HelpIntents {
    private HelpIntents() {
    }

    /**
     * Opens url under title and waits for a result: reaching a page that starts with endUrl (a
     * host without scheme is taken as https) closes the page with RESULT_OK; startUrl, when
     * given, is the page the flow starts from.
     */
    public static Intent buildHelpIntent(Context context, String url, String title, String endUrl, String startUrl) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("extra-page-title", title != null ? title : "");
        extras.put("extra-url", url);
        extras.put("with-result", Boolean.TRUE);
        if (endUrl != null) {
            extras.put("result-end-url", endUrl.contains("://") ? endUrl : "https://" + endUrl);
        }
        if (startUrl != null) {
            extras.put("result-start-url", startUrl);
        }
        Intent intent = Navigator.WEB_VIEW.createIntent(context);
        intent.putExtra("extra-hashmap", extras);
        return intent;
    }
}
