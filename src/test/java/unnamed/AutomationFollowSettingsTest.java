/*
 * Sets exception flags on a default follow state through AutomationFollowSettings.INSTANCE. The
 * state's exception list must hold the flagged items in the order they were set, and must drop an
 * item once its flag is set false.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import org.junit.jupiter.api.Test;

class AutomationFollowSettingsTest {
    /**
     * An empty model object typed as FollowException, so it can be passed as an exception item.
     */
    private static final class Item extends ModelObject implements FollowException {
    }

    @Test
    void anExceptionsFlagSwitchedOffTakesTheExceptionOutOfTheList() {
        final AutomationFollowState state = AutomationFollowState.createDefault();
        final Item first = new Item();
        final Item second = new Item();

        // Both calls use id 3711; the items differ, as do the 0 and 1 after them.
        AutomationFollowSettings.INSTANCE.setExceptionItemFlag(state, 3711, first, 0, true);
        AutomationFollowSettings.INSTANCE.setExceptionItemFlag(state, 3711, second, 1, true);
        assertEquals(List.of(first, second), state.getExceptions());

        // Clearing the second item's flag leaves the first one in the list.
        AutomationFollowSettings.INSTANCE.setExceptionItemFlag(state, 3711, second, 1, false);
        assertEquals(List.of(first), state.getExceptions());
    }
}
