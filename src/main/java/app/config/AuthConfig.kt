/*
 * Builds an authentication configuration from a JSON object, field by field, and flattens it into
 * a Parcel. The JSON constructor starts from defaults and replaces each field only when its key
 * holds a usable value. A key whose value has the wrong type keeps the default, and the exception
 * text is stored in parseErrors under that key. The getters expose the stored JSON, the id, the
 * login flag and the error map through the BaseConfig/ApiModel contract. writeToParcel writes the
 * typed fields in a fixed order.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableFactory
import m2.DialogUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class AuthConfig (var configId: Int,
                  var loginEnabled : Boolean,
                  var ssoOnlyForCustomers : Boolean,
                  var openIdConfigurationUrl : String,
                  var providers : Audience,
                  var openIdScopes : ArrayList<String>,
                  var singleAccount : AccountProviderConfig) : BaseConfig()
{


    var sourceJson = JSONObject()
        private set

    val parseErrors = HashMap<String, String>()


    /**
     * The delegated defaults are id -1, both flags false, an empty URL, empty scopes and empty
     * nested configs. Each one stays in place for any key that is absent, JSON null or unreadable.
     */
    constructor(`object`: JSONObject) : this(-1, false, false, "", Audience(), ArrayList<String>(), AccountProviderConfig())
    {
        try
        {
            // From here on sourceJson and `object` are the same reference, so the isNull checks on
            // sourceJson and the reads on `object` look at the same data.
            this.sourceJson = `object`



            var idValue : Int? = null
            try
            {
                if (!`object`.isNull("id"))
                {
                    idValue = `object`.getInt("id")
                }
            }
            catch (e: JSONException)
            {
                parseErrors["id"] = e.toString()
            }
            // For {"id":"abc"}, getInt throws, parseErrors["id"] gets the message and configId
            // stays -1. For {"id":7}, configId becomes 7.
            configId = idValue?:configId

            var enabledValue : Boolean? = null
            try
            {
                if (!sourceJson.isNull("enabled"))
                {
                    enabledValue = `object`.getBoolean("enabled")
                }
            }
            catch (e: JSONException)
            {
                parseErrors["enabled"] = e.toString()
            }
            loginEnabled = enabledValue?:loginEnabled

            var ssoValue : Boolean? = null
            try
            {
                if (!sourceJson.isNull("sso_login_only_for_customers"))
                {
                    ssoValue = `object`.getBoolean("sso_login_only_for_customers")
                }
            }
            catch (e: JSONException)
            {
                parseErrors["sso_login_only_for_customers"] = e.toString()
            }
            ssoOnlyForCustomers = ssoValue?:ssoOnlyForCustomers

            var oidcUrl : String? = null
            try
            {
                if (!sourceJson.isNull("oidc_url"))
                {
                    oidcUrl = `object`.getString("oidc_url")
                }
            }
            catch (e: JSONException)
            {
                parseErrors["oidc_url"] = e.toString()
            }
            // The discovery path is appended only to a parsed URL, so the default stays the empty
            // string instead of becoming a bare suffix.
            if(oidcUrl != null){
                oidcUrl += "/.well-known/openid-configuration"
            }

            openIdConfigurationUrl = oidcUrl?:openIdConfigurationUrl

            // optJSONObject yields null for a missing key or a non-object value. In that case the
            // default Audience is kept, and unlike the fields above, nothing goes into
            // parseErrors.
            val providersJSONObject = sourceJson.optJSONObject("providers")
            providers = if (providersJSONObject != null) Audience(providersJSONObject) else providers

            openIdScopes = DialogUtils.parseStringList("oidc_scopes", `object`)
            val accountJSONObject = sourceJson.optJSONObject("single_account")
            singleAccount = if(accountJSONObject != null) AccountProviderConfig(accountJSONObject) else singleAccount

        }
        catch (e: JSONException)
        {
            // The exception text is the key; printStackTrace() returns Unit, so the value is "kotlin.Unit"
            parseErrors[e.toString()] = e.printStackTrace().toString()
        }

    }


    override fun isEnabled(): Boolean
    {
        return loginEnabled
    }

    override fun getJson(): JSONObject
    {
        return sourceJson
    }

    override fun getId(): Int
    {
        return configId
    }

    override fun getErrors(): HashMap<String, String>
    {
        return parseErrors
    }

    /**
     * Writes configId, the two flags as 1 or 0 ints, the URL, providers, the scope list and
     * singleAccount. A reader has to take them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int)
    {
        parcel.writeInt(configId)
        parcel.writeInt(if(loginEnabled) 1 else 0)
        parcel.writeInt(if(ssoOnlyForCustomers) 1 else 0)
        parcel.writeString(openIdConfigurationUrl)
        providers.writeToParcel(parcel, p1)
        parcel.writeStringList(openIdScopes)
        singleAccount.writeToParcel(parcel,p1)
    }


    companion object
    {
        @JvmField
        val CREATOR : Parcelable.Creator<AuthConfig> = ParcelableFactory<AuthConfig>(12)
    }
}
