/*
 * Checks the two comparison expressions over an ObservableHolder. NotEqualsCondition is true while
 * the held value differs from a constant and notifies its listeners when that result flips.
 * EqualsExpression compares by value rather than by object identity.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValueEqualsTest {

    @Test
    void aSliderIsEnabledOnlyWhileTheModeIsNotOff() {
        final ObservableHolder mode = new ObservableHolder();
        mode.setValue("off");
        final NotEqualsCondition enabled = new NotEqualsCondition(mode, "off");
        final List<Object> events = new ArrayList<>();
        enabled.addListener(events::add);

        // The held value off equals the constant, so FALSE; changing it to tempo makes it TRUE and
        // sends exactly one event.
        assertEquals(Boolean.FALSE, enabled.getValue());
        mode.setValue("tempo");
        assertEquals(Boolean.TRUE, enabled.getValue());
        assertEquals(1, events.size());
    }

    @Test
    void equalityComparesValuesNotIdentities() {
        final ObservableHolder state = new ObservableHolder();
        // new String makes an object distinct from the literal below, so only an equals
        // comparison, not ==, yields TRUE.
        state.setValue(new String("installed"));

        assertEquals(Boolean.TRUE, new EqualsExpression(state, "installed").getValue());
    }
}
