/*
 * Holds a MetadataCache for short-number data and a PrefixedKey for the phone number metadata
 * resource path, both created when an instance is made. Loading the class runs the static block,
 * which builds one instance with a ResourceLoader and keeps no reference to it. The constructor
 * also builds further keys, S0_2 objects and maps.
 */
package app.phonenumber;

import handler.FallbackHandler;
import app.loading.ResourceOpener;
import app.resources.MetadataCache;
import app.resources.ResourceLoader;

import io.sentry.S0_2;
import io.sentry.hints.i_2;

import java.util.concurrent.ConcurrentHashMap;

import ui.keyed.PrefixedKey;

public final class PhoneMetadataHolder {
    public final MetadataCache shortNumberMetadata = new MetadataCache();
    public final PrefixedKey phoneNumberMetadata = new PrefixedKey("/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto");

    static {
        // The instance made here is not stored, so only the construction itself runs when the
        // class loads.
        new PhoneMetadataHolder(new ResourceLoader());
    }

    /**
     * The resourceLoader argument is not read or stored by this constructor.
     */
    public PhoneMetadataHolder(ResourceOpener resourceLoader) {
        // The objects built here are not kept
        new PrefixedKey("/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto");
        new PrefixedKey("/io/michaelrocks/libphonenumber/android/data/PhoneNumberAlternateFormatsProto");
        new S0_2(new FallbackHandler());
        new S0_2(new i_2(10));
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
