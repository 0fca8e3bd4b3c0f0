/*
 * Checks that a BooleanObject subclass fires one event for each set that changes its value, and
 * none for a set to the value it already has.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractObservableBooleanTest {

    static class Flag extends BooleanObject {
    }

    @Test
    void listenersHearOnlySetsThatChangeTheValue() {
        final Flag flag = new Flag();
        final List<Object> events = new ArrayList<>();
        flag.addListener(events::add);

        flag.setValue(true);
        assertTrue(flag.getValue());
        assertEquals(1, events.size());

        // Setting the value it already has is no change: nobody is told.
        flag.setValue(true);
        assertEquals(1, events.size());

        // Back to false is a change again, bringing the count to two.
        flag.setValue(false);
        assertFalse(flag.getValue());
        assertEquals(2, events.size());
    }
}
