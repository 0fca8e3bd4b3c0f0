/*
 * Tests the listener calls of ObservableHolder. Setting a value equal to the current one tells no
 * listener. A removed listener is told of nothing, while the value still changes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ObservableHolderTest {

    @Test
    void listenersHearOnlyRealChangesOfTheLaneValue() {
        final ObservableHolder laneValue = new ObservableHolder();
        final List<Object> events = new ArrayList<>();
        laneValue.addListener(events::add);
        final Object source = new Object();

        laneValue.setValue(source);
        // Setting the same object again is not a change, so only the first and third sets reach
        // the listener. That makes two events, and the first one carries the holder itself.
        laneValue.setValue(source);
        laneValue.setValue(null);

        assertEquals(2, events.size());
        assertSame(laneValue, events.get(0));
        assertEquals(null, laneValue.getValue());
    }

    @Test
    void aRemovedListenerHearsNoMore() {
        final ObservableHolder laneValue = new ObservableHolder();
        final List<Object> events = new ArrayList<>();
        final ParameterValue listener = events::add;
        laneValue.addListener(listener);
        laneValue.removeListener(listener);

        laneValue.setValue("source");

        assertEquals(0, events.size());
        assertEquals("source", laneValue.getValue());
    }
}
