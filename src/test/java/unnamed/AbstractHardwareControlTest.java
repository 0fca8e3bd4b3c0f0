/*
 * Checks that unbinding a control button detaches it from its old target state, and that a later
 * bind gives a fresh state for the new target id.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import org.junit.jupiter.api.Test;

class AbstractHardwareControlTest {
    @Test
    void anUnboundControlLetsGoOfItsTargetAndTakesANewOne() {
        // isDocumentThread answers true, so the test thread counts as the document thread.
        final ControlSurfaceObject host = new ControlSurfaceObject(null) {
            @Override
            public boolean isDocumentThread() {
                return true;
            }
        };
        final ControlButton button = new ControlButton(new HardwareSurfaceImpl(host), "play");
        button.bindTarget(1);
        final BaseState first = button.getTargetState();

        button.unbindTarget();
        // The old state no longer points back at the button.
        assertNull(first.getControl());
        button.bindTarget(2);
        assertEquals(2, ((ControlButtonState) button.getTargetState()).getTargetId());
    }
}
