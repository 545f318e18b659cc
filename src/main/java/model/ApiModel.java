package model;

import android.os.Parcelable;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * A model read from one JSON object of the API: the object it was read from, and the text of each
 * read error under its JSON key.
 */
public interface ApiModel extends Parcelable {
    JSONObject getJson();

    HashMap<String, String> getErrors();
}
