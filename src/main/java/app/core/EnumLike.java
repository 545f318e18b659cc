package app.core;

import options.Coded;

/**
 * An enum whose constants the API writes as codes; ComposeUtils.findByValue finds one by its code.
 */
public interface EnumLike extends Coded {
}
