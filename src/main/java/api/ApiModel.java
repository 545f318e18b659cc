package api;

import android.os.Parcelable;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * A model read from one JSON object of the API: its read errors by JSON key, the object it was
 * read from, and its id.
 */
public interface ApiModel extends Parcelable {
    HashMap<String, String> dataErrors();

    JSONObject toJson();

    int modelId();
}
