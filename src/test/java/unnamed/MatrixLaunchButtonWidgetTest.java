/*
 * Checks that setting the queued parameter through the widget type's shared INSTANCE changes the
 * button's state. Listeners added through the widget type must hear of it once per actual change.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MatrixLaunchButtonWidgetTest {

    @Test
    void queuingThroughTheWidgetTypeTellsTheButtonsListenersOnlyOfAChange() {
        final MatrixLaunchButton button = new MatrixLaunchButton();
        // Parameters are addressed by numeric id, taken here from the widget's queued parameter.
        final int queued = MatrixLaunchButtonWidget.INSTANCE.getQueuedParam().getId();
        final List<Object> events = new ArrayList<>();
        MatrixLaunchButtonWidget.INSTANCE.addTargetListener(button, queued, events::add);

        MatrixLaunchButtonWidget.INSTANCE.setTargetBoolean(button, queued, true);
        // Setting the same value twice must notify only once, and queuing must not mark the button
        // active.
        MatrixLaunchButtonWidget.INSTANCE.setTargetBoolean(button, queued, true);

        assertTrue(button.isQueued());
        assertTrue(MatrixLaunchButtonWidget.INSTANCE.getTargetBoolean(button, queued));
        assertFalse(button.isActive());
        assertEquals(1, events.size());
    }
}
