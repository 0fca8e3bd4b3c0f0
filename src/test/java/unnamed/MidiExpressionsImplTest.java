/*
 * Checks the expression strings that MidiExpressionsImpl builds, by evaluating them on sample
 * events. It also checks that the class refuses bad arguments and calls newer than the API version
 * its surface object requires, here 10.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

class MidiExpressionsImplTest {
    private final MidiExpressionsImpl expressions = new MidiExpressionsImpl(new ControlSurfaceObject(null) {
        @Override
        public int getRequiredApiVersion() {
            return 10;
        }
    });

    private static int eval(String expression, int status, int data1, int data2) throws NamedSetting {
        return MidiExpression.parse(expression).evaluate(new MidiEvent2(status, data1, data2));
    }

    @Test
    void noteOffMatchesNoteOffAndNoteOnWithoutVelocity() throws NamedSetting {
        // Channel 1 appears as the low nibble of status: 0x81 is note off and 0x91 note on. A note
        // on with velocity 0 also counts as note off, but only for key 60.
        String noteOff = expressions.createIsNoteOffExpression(1, 60);
        assertEquals(1, eval(noteOff, 0x81, 60, 64));
        assertEquals(1, eval(noteOff, 0x91, 60, 0));
        assertEquals(0, eval(noteOff, 0x91, 60, 100));
        assertEquals(0, eval(noteOff, 0x81, 61, 0));
        assertEquals(1, eval(expressions.createIsNoteOnExpression(1, 60), 0x91, 60, 100));
    }

    @Test
    void refusesBadArgumentsAndNewerCalls() {
        // Channel 16 is refused as a bad argument, and the one-argument form is refused for a
        // surface requiring API version 10.
        assertThrows(BankStateException.class, () -> expressions.createIsCCExpression(16, 1));
        assertThrows(BankStateException.class, () -> expressions.createIsCCExpression(1));
    }
}
