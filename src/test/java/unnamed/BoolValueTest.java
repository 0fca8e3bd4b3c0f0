/*
 * Collects small value checks. A BoolValue tells listeners only of real changes. BoolConstant
 * values are shared, unsettable, and throw IllegalStateException from either setter. A Command id
 * fails with AssertionError when registered a second time. FadeShape.UNSET reports itself unset
 * and DEFAULT does not.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BoolValueTest {
    @Test
    void listenersHearOnlyRealChanges() {
        final BoolValue value = new BoolValue(false);
        final List<Object> heard = new ArrayList<>();
        value.addListener(heard::add);

        // Starting from false, setting false changes nothing and setValue(TRUE) is heard once; the
        // later true changes nothing, so exactly one TRUE is heard.
        value.setBoolValue(false);
        value.setValue(Boolean.TRUE);
        value.setBoolValue(true);

        assertTrue(value.getBoolValue());
        assertEquals(List.of(Boolean.TRUE), heard);
    }

    @Test
    void constantsCannotChange() {
        // of(true) must return the shared TRUE constant itself.
        assertSame(BoolConstant.TRUE, BoolConstant.of(true));
        assertFalse(BoolConstant.FALSE.isSettable());
        assertThrows(IllegalStateException.class, () -> BoolConstant.FALSE.setBoolValue(true));
        assertThrows(IllegalStateException.class, () -> BoolConstant.TRUE.setValue(Boolean.FALSE));
        assertEquals(Boolean.TRUE, BoolConstant.TRUE.getValue());
    }

    @Test
    void commandIdIsRegisteredOnce() {
        // The id is reused below to provoke the refusal, so no other test in the run may register
        // it.
        final Command command = new Command("test_command_once", "action/test.svg", false).register();

        assertEquals("test_command_once", command.getId());
        // A new Command with the same id is still refused, so the check goes by id, not by object.
        assertThrows(AssertionError.class, () -> new Command("test_command_once").register());
    }

    @Test
    void unsetFadeIsTheOnlyUnsetShape() {
        assertTrue(FadeShape.UNSET.isUnset());
        assertFalse(FadeShape.DEFAULT.isUnset());
    }
}
