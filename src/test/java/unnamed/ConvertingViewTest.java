/*
 * Tests a list view that shows each source item through toView and maps view values back through
 * toSource for lookups. The view also passes the source's change events on to its own listeners.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConvertingViewTest {

    /** Shows numbers as their text, as the browser adapters show items as their nodes. */
    private static final class TextView extends ConvertingView {
        TextView(final IndexedCollection source) {
            super(source);
        }

        @Override
        public Object toSource(final Object value) {
            // Parses the view's text back to the Integer stored in the source, which is how
            // indexOf("30") finds index 2.
            return Integer.valueOf((String) value);
        }

        @Override
        public Object toView(final Object value) {
            return String.valueOf(value);
        }
    }

    @Test
    void showsTheSourceItemsConvertedAndFindsViewValuesInTheSource() {
        final ValueList source = new ValueList();
        source.add(10);
        source.add(20);
        source.add(30);
        final TextView view = new TextView(source);

        assertEquals(3, view.size());
        assertEquals("20", view.get(1));
        assertEquals(2, view.indexOf("30"));
        // "40" converts to 40, which the source does not hold, so the result is -1.
        assertEquals(-1, view.indexOf("40"));
        assertEquals(List.of("10", "20", "30"), view.getValue());
    }

    @Test
    void listenersOfTheViewHearChangesOfTheSource() {
        final ValueList source = new ValueList();
        final TextView view = new TextView(source);
        final List<Object> seen = new ArrayList<>();
        // The listener reads the view when the event arrives, so the new item must already be
        // visible through the view by then.
        view.addListener(event -> seen.add(view.get(view.size() - 1)));

        source.add(5);

        assertEquals(List.of("5"), seen);
    }
}
