/*
 * Groups two lists: customers, made of NamedLogo entries, and admins, made of AllowedDomains
 * entries. The lists can be empty, passed in, or parsed from a JSON object with "customer" and
 * "admin" arrays. The JSON constructor first calls the no-arg constructor so both lists start
 * empty, then replaces a list only when its array is present. writeToParcel writes each list as a
 * count followed by every element's own fields, customers before admins.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.parcel.ParcelableFactory;
import app.util.DialogUtils;

public final class Audience implements Parcelable {
    public static final Parcelable.Creator<Audience> CREATOR = new ParcelableFactory(11);
    public ArrayList admins;
    public ArrayList customers;

    public Audience(ArrayList customer, ArrayList admin) {
        this.customers = customer;
        this.admins = admin;
        new JSONObject();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i3) {
        ArrayList arrayList = this.customers;
        // The count tells a reader how many NamedLogo records follow; each element then writes its
        // name and logo URL with no marker between items.
        out.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((NamedLogo) it.next()).writeToParcel(out, i3);
        }
        ArrayList arrayList2 = this.admins;
        // The admins follow the customers directly, so a reader must consume every customer record
        // before this second count.
        out.writeInt(arrayList2.size());
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ((AllowedDomains) it2.next()).writeToParcel(out, i3);
        }
    }

    public Audience(JSONObject jSONObject) throws JSONException {
        this();
        // optJSONArray gives null when "customer" is missing or not an array, and then the empty
        // list set up by this() stays in place.
        JSONArray optJSONArray = jSONObject.optJSONArray("customer");
        if (optJSONArray != null) {
            ArrayList arrayList = new ArrayList();
            int length = optJSONArray.length();
            for (int i3 = 0; i3 < length; i3++) {
                // getJSONObject throws JSONException when an element is not an object, which
                // aborts the whole constructor.
                JSONObject jSONObject2 = optJSONArray.getJSONObject(i3);
                NamedLogo namedLogo = new NamedLogo("", "");
                // A null from DialogUtils.opt is replaced by an empty string, so name is never
                // left null; logoUrl below follows the same rule.
                String str = (String) DialogUtils.opt("name", jSONObject2);
                if (str == null) {
                    str = "";
                }
                namedLogo.name = str;
                String str2 = (String) DialogUtils.opt("logo_url", jSONObject2);
                if (str2 == null) {
                    str2 = "";
                }
                namedLogo.logoUrl = str2;
                arrayList.add(namedLogo);
            }
            this.customers = arrayList;
        }
        JSONArray optJSONArray2 = jSONObject.optJSONArray("admin");
        if (optJSONArray2 != null) {
            ArrayList arrayList2 = new ArrayList();
            int length2 = optJSONArray2.length();
            for (int i10 = 0; i10 < length2; i10++) {
                JSONObject jSONObject3 = optJSONArray2.getJSONObject(i10);
                AllowedDomains allowedDomains = new AllowedDomains("", new ArrayList());
                String str3 = (String) DialogUtils.opt("name", jSONObject3);
                if (str3 == null) {
                    str3 = "";
                }
                allowedDomains.name = str3;
                // domainWhitelist takes whatever DialogUtils.optStringList returns, replacing the
                // empty list passed to the constructor on the line above.
                allowedDomains.domainWhitelist = DialogUtils.optStringList("domains_whitelist", jSONObject3);
                arrayList2.add(allowedDomains);
            }
            this.admins = arrayList2;
        }
    }

    public Audience() {
        // Both lists start as fresh empty ArrayLists, so a default Audience writes two zero
        // counts.
        this(new ArrayList(), new ArrayList());
    }
}
