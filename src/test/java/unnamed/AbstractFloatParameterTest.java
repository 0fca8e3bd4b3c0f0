/*
 * Checks that setting a float parameter tells its listeners once, and that setting the same value
 * again tells no one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractFloatParameterTest {

    @Test
    void listenersHearAChangeOnceAndNotARepeatOfTheSameValue() {
        final FloatParameterCopy parameter = new FloatParameterCopy() {
        };
        // The parameter gets its object type before any listener or value is set.
        parameter.setObjectType(FloatSettings.INSTANCE);
        final List<Object> heard = new ArrayList<>();
        parameter.addListener(heard::add);

        parameter.setValue(0.5f);
        // Repeating 0.5 is no change, so the count stays at one.
        parameter.setValue(0.5f);

        assertEquals(0.5f, parameter.getValue());
        assertEquals(1, heard.size());
    }
}
