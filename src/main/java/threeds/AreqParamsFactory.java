package threeds;

/**
 * Builds the authentication request (AReq) parameters of a 3-D Secure card check for a device:
 * the SDK's application id and the device data it reports.
 */
public final class AreqParamsFactory {
    public final String sdkAppId;
    public final String deviceData;

    public AreqParamsFactory(String sdkAppId, String deviceData) {
        this.sdkAppId = sdkAppId;
        this.deviceData = deviceData;
    }
}
