/*
 * Unit tests, without Robolectric, of how KeyedDispatcher routes events to its two handlers and of
 * how PrefixedKey builds keys.
 */
package ui.keyed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import event.Event;

import org.junit.Test;

public class KeyedDispatcherTest {
    @Test
    public void nonGeographicRecordsGoToTheDefaultHandlerByCode() {
        KeyedDispatcher dispatcher = new KeyedDispatcher();
        Event world = new Event("001", 800);
        Event france = new Event("FR", 33);
        dispatcher.handle(world);
        dispatcher.handle(france);
        // The event with code "001" is filed under its number, 800, in the default handler. The
        // "FR" event is filed under its code in the keyed handler. Each handler ends with one
        // entry.
        assertSame(world, dispatcher.defaultHandler.a.get(800));
        assertSame(france, dispatcher.keyedHandler.a.get("FR"));
        assertEquals(1, dispatcher.defaultHandler.a.size());
        assertEquals(1, dispatcher.keyedHandler.a.size());
    }

    @Test
    public void prefixedKeysTakeOnlyLettersAndDigits() {
        PrefixedKey key = new PrefixedKey("user");
        assertEquals("user_42", key.buildKey(42));
        // The exception's message must contain the rejected value.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> key.buildKey("a b")).getMessage().contains("a b"));
    }
}
