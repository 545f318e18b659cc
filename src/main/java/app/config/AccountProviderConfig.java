/*
 * Holds an account provider URL and a FieldSet of non-editable fields, built from explicit values,
 * from a JSON object, or as an empty default. The JSON constructor first runs the no-argument one,
 * which sets an empty URL and a new FieldSet. It then overwrites each part only when the JSON
 * supplies it. writeToParcel writes the URL and then lets the FieldSet write itself, so a reader
 * must consume them in that order.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import Rb.k_2;

import app.parcel.ParcelableFactory;

import app.dialogs.DialogUtils;

public final class AccountProviderConfig implements Parcelable {

    public static final Parcelable.Creator<AccountProviderConfig> CREATOR = new ParcelableFactory(13);

    public String accountProviderUrl;

    public FieldSet nonEditableFields;

    public AccountProviderConfig(String accountProviderUrl, FieldSet nonEditableFields) {
        k_2.f(accountProviderUrl, "accountProviderUrl");
        k_2.f(nonEditableFields, "nonEditableFields");
        this.accountProviderUrl = accountProviderUrl;
        this.nonEditableFields = nonEditableFields;
        new JSONObject();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        k_2.f(out, "out");
        out.writeString(this.accountProviderUrl);
        // The FieldSet writes its own data right after the URL string.
        this.nonEditableFields.writeToParcel(out, flags);
    }

    public AccountProviderConfig(JSONObject json) throws JSONException {
        this();
        // When readValue yields null, the URL set by this() is kept; JSON carrying only
        // non_editable_fields therefore changes just the FieldSet.
        String url = (String) DialogUtils.readValue("account_provider_url", json);
        if (url == null) {
            url = this.accountProviderUrl;
        }
        this.accountProviderUrl = url;
        // optJSONObject gives null when the key is absent or not an object, leaving the default
        // FieldSet; otherwise a new FieldSet takes both lists from the nested object.
        JSONObject optJSONObject = json.optJSONObject("non_editable_fields");
        if (optJSONObject != null) {
            FieldSet fieldSet = new FieldSet();
            fieldSet.regularFields = DialogUtils.readList("regular_fields", optJSONObject);
            fieldSet.customFields = DialogUtils.readList("custom_fields", optJSONObject);
            this.nonEditableFields = fieldSet;
        }
    }

    public AccountProviderConfig() {
        this("", new FieldSet());
    }
}
