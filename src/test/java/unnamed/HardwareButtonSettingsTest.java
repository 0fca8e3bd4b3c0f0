/*
 * Checks that HardwareButtonSettings adds a value listener for one id through applyStateListener
 * and removes it again through applyStateAction.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class HardwareButtonSettingsTest {
    @Test
    void pressedListenerIsAddedThenRemovedThroughThePageTarget() {
        final HardwareButtonState state = new HardwareButtonState();
        final ParameterValue listener = event -> { };

        HardwareButtonSettings.INSTANCE.applyStateListener((PageTarget)state, 12186, listener);
        assertEquals(List.of(listener), state.getValueListeners(12186));

        HardwareButtonSettings.INSTANCE.applyStateAction((PageTarget)state, 12186, listener);
        // After removal the list for id 12186 is empty, not absent.
        assertEquals(List.of(), state.getValueListeners(12186));
    }
}
