package encoding;

import serializationmodules.ModuleLookup;

/**
 * Writes values in a serial format; its module holds the polymorphic serializers it may use.
 */
public class Encoder {
    public final ModuleLookup serializersModule;

    public Encoder(ModuleLookup serializersModule) {
        this.serializersModule = serializersModule;
    }
}
