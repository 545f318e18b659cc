/*
 * Describes the address lookup call, which carries one country code. params puts the code under
 * "address_country_code" in a one-entry map and passes that map to TextPadder.singletonMap under
 * "address_data_blob"; the operation name is fixed.
 */
package app.address;

import app.request.ApiRequest;
import app.util.TextPadder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AddressDataRequest extends ApiRequest {
    public final String countryCode;

    public AddressDataRequest(String str) {
        this.countryCode = str;
    }

    @Override
    public final Map params() {
        return TextPadder.singletonMap("address_data_blob", MapsKt.mapOf(new Pair("address_country_code", this.countryCode)));
    }

    @Override
    public final String operationName() {
        return "mc_address_show";
    }
}
