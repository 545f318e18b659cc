package support;

import checkout.CheckoutData;

import org.json.JSONObject;

import java.util.Arrays;

/** Copies and parsers shared by the SDK host. */
public final class FloatState {
    private FloatState() {
    }

    /** A copy of the array and of each byte array in it. */
    public static byte[][] cloneArray(Object[] arrays) {
        byte[][] copy = new byte[arrays.length][];
        for (int i = 0; i < arrays.length; i++) {
            byte[] bytes = (byte[]) arrays[i];
            copy[i] = bytes == null ? null : Arrays.copyOf(bytes, bytes.length);
        }
        return copy;
    }

    /** A checkout's shipping: "name", "phone" and the "address" object. */
    public static CheckoutData.Shipping parseShipping(JSONObject json) {
        return new CheckoutData.Shipping(json.isNull("name") ? null : json.optString("name"),
                json.isNull("phone") ? null : json.optString("phone"), json.optJSONObject("address"));
    }
}
