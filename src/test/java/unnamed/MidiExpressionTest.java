/*
 * Checks parsing and evaluation of MIDI filter expressions. eval parses the text and evaluates it
 * against a MidiEvent2 of status and two data bytes, reading true as 1 and false as 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MidiExpressionTest {
    private static int eval(String expression, int status, int data1, int data2) throws NamedSetting {
        return MidiExpression.parse(expression).evaluate(new MidiEvent2(status, data1, data2));
    }

    @Test
    void evaluatesAgainstTheEvent() throws NamedSetting {
        // The CC expression for channel 7, controller 32 and value 16 matches status 0xB7 with
        // those bytes; on channel 0, a value of 17 against 16 fails.
        assertEquals(1, eval(MidiExpression.ccValueExpression(7, 32, 16), 0xB7, 32, 16));
        assertEquals(0, eval(MidiExpression.ccValueExpression(0, 32, 16), 0xB0, 32, 17));
        // event packs the three bytes as status << 16 | data1 << 8 | data2, here 0x010203.
        assertEquals(0x010203, eval("event", 1, 2, 3));
        assertEquals(1, eval("status < data1 || false", 10, 11, 0));
        assertEquals(0, eval("(status >= 0x10) && true", 9, 0, 0));
        // data2 gives the high seven bits: 64 << 7 is 8192, and data1 adds 5.
        assertEquals(8192 + 5, eval("data2 << 7 | data1", 0xE0, 5, 64));
        assertEquals(1, eval("(status & 0xF0) == 0xE0", 0xE3, 0, 0));
    }

    @Test
    void comparisonsWithLiteralsNarrowTheRanges() throws NamedSetting {
        // Literal comparisons become inclusive bounds. > 10 gives a minimum of 11, 100 >= data2
        // gives a maximum of 100, and channel == 3 fixes both channel bounds at 3; data2 is read
        // as velocity.
        MidiFilterRanges ranges = MidiExpression.parse("data2 > 10 && 100 >= data2 && channel == 3").getFilterRanges();
        assertEquals(11, ranges.getVelocityMin());
        assertEquals(100, ranges.getVelocityMax());
        assertEquals(3, ranges.getChannelMin());
        assertEquals(3, ranges.getChannelMax());
    }

    @Test
    void rejectsBadExpressions() {
        // A boolean compared with a number, an unknown name and an unbalanced parenthesis each
        // fail with NamedSetting.
        assertThrows(NamedSetting.class, () -> MidiExpression.parse("status == true"));
        assertThrows(NamedSetting.class, () -> MidiExpression.parse("velocity == 1"));
        assertThrows(NamedSetting.class, () -> MidiExpression.parse("status == 1 )"));
    }
}
