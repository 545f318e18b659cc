/*
 * Holds fixed settings for a captcha service: a base API address, an audio address template whose
 * %s is filled by a format call, and a timeout of 10000 ms.
 */
package app.listeners;

import app.session.ServiceLocator;
import response.ResponseState;

import java.lang.ref.WeakReference;

public final class CaptchaConfig {
    public final String apiUrl;
    public final String audioUrl;
    public final long timeoutMs;

    public CaptchaConfig() {
        ResponseState cacheStore = ServiceLocator.cacheStore;
        this.apiUrl = "https://captcha-api.service.example/api/v1.0/captcha/";
        this.audioUrl = "https://captcha-api.service.example/api/v1.0/captcha/audio/gtts/%s";
        this.timeoutMs = 10000L;
        new WeakReference(cacheStore);
    }
}
