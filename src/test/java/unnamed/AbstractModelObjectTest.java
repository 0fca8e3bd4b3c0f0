/*
 * Checks that a model object takes the value it holds as its child, releases the previous value
 * when replaced, and fires one event per real change.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractModelObjectTest {

    static class Holder extends AbstractModelObject {
    }

    static class Value extends ObjectValue {
    }

    @Test
    void theHolderOwnsItsObjectValueUntilItIsReplaced() {
        final Holder holder = new Holder();
        final Value first = new Value();
        final Value second = new Value();
        final List<Object> events = new ArrayList<>();
        holder.addObjectListener(events::add);

        holder.setObjectValue(first);
        assertSame(holder, first.getParent());

        holder.setObjectValue(second);
        assertSame(holder, second.getParent());
        // The replaced value is released: its parent is cleared.
        assertNull(first.getParent());
        // One event for each of the two different values set.
        assertEquals(2, events.size());

        // The same value again is no change: no event.
        holder.setObjectValue(second);
        assertEquals(2, events.size());
    }
}
