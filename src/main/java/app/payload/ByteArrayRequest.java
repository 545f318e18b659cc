/*
 * Carries a named request whose byte array is the given bytes after a0_2.G, with the name passed
 * to BaseRequest.
 */
package app.payload;

import J.a0_2;

import request.BaseRequest;

public final class ByteArrayRequest extends BaseRequest {
    public final byte[] data;

    public ByteArrayRequest(String name, byte[] bytes) {
        super(name);
        this.data = a0_2.G(bytes);
    }
}
