/*
 * Tests a binding whose value is the AND of two observable booleans. Its listeners are told when
 * the combined value changes, and a source change after the last listener has left reaches no one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CombinedBindingTest {

    @Test
    void isTrueOnlyWhileBothValuesAreTrueAndTellsOfEachChange() {
        final ObservableHolder shown = new ObservableHolder();
        final ObservableHolder editable = new ObservableHolder();
        shown.setValue(Boolean.TRUE);
        editable.setValue(Boolean.FALSE);
        final CombinedBinding enabled = new CombinedBinding(shown, editable);
        final List<Object> events = new ArrayList<>();
        // The listener records every event it gets, and the first event is expected to be the
        // binding itself.
        enabled.addListener(events::add);

        assertEquals(Boolean.FALSE, enabled.getValue());
        editable.setValue(Boolean.TRUE);
        assertEquals(Boolean.TRUE, enabled.getValue());
        shown.setValue(Boolean.FALSE);
        assertEquals(Boolean.FALSE, enabled.getValue());

        // Two events: false to true when editable became true, then true to false when shown
        // became false.
        assertEquals(2, events.size());
        assertSame(enabled, events.get(0));
    }

    @Test
    void stopsWatchingBothValuesWhenItsLastListenerLeaves() {
        final ObservableHolder shown = new ObservableHolder();
        final ObservableHolder editable = new ObservableHolder();
        shown.setValue(Boolean.TRUE);
        editable.setValue(Boolean.TRUE);
        final CombinedBinding enabled = new CombinedBinding(shown, editable);
        final List<Object> events = new ArrayList<>();
        final ParameterValue listener = events::add;
        enabled.addListener(listener);
        enabled.removeListener(listener);

        // The last listener is gone, so this change of a source must add nothing to events.
        shown.setValue(Boolean.FALSE);

        assertEquals(0, events.size());
    }
}
