/*
 * Checks that InvertedBooleanParameter reads and writes its delegate negated and passes the
 * delegate's change notices to its own listeners.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class InvertedBooleanParameterTest {

    @Test
    void readsWritesAndReportsTheInverseOfTheDelegate() {
        final ObservableHolder delegate = new ObservableHolder(Boolean.TRUE);
        final InvertedBooleanParameter inverted = new InvertedBooleanParameter(delegate);
        assertFalse(inverted.getBoolValue());

        final List<Object> events = new ArrayList<>();
        inverted.addListener((ParameterValue) events::add);

        // A change of the delegate reaches the inverted parameter's listeners, who read the inverse.
        delegate.setValue(Boolean.FALSE);
        // The event's source is the inverted parameter, not the delegate.
        assertEquals(List.of(inverted), events);
        assertTrue(inverted.getBoolValue());

        // Writing false stores TRUE in the delegate; its notice reaches the listener as a second
        // event.
        inverted.setBoolValue(false);
        assertEquals(Boolean.TRUE, delegate.getValue());
        assertEquals(2, events.size());
    }
}
