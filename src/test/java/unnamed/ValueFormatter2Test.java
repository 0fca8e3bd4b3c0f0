/*
 * Checks ValueFormatter2 over a content handle with range 0 to 16, prefix x and suffix st.
 * Formatting writes the whole part of the number between them, and parsing reads decimal text back
 * into a double and refuses anything else with NumberParseException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ValueFormatter2Test {
    private static ContentHandle steps() {
        return new ContentHandle() {
            @Override
            public int getMinValue() {
                return 0;
            }

            @Override
            public int getMaxValue() {
                return 16;
            }

            @Override
            public String getPrefix() {
                return "x";
            }

            @Override
            public String getSuffix() {
                return " st";
            }
        };
    }

    @Test
    void formatsTheWholeNumberBetweenPrefixAndSuffix() {
        final ValueFormatter2 formatter = new ValueFormatter2(steps());

        // 2.9 loses its fraction instead of being rounded to 3, giving x2 st.
        assertEquals("x2 st", formatter.format(2.9));
        // -2.9 becomes -2, so the whole part is taken toward zero, and the handle's minimum of 0
        // does not clamp it.
        assertEquals("x-2 st", formatter.format(-2.9, false, false));
    }

    @Test
    void readsBackADecimalNumberAndRefusesOtherText() throws NumberParseException {
        final ValueFormatter2 formatter = new ValueFormatter2(steps());

        assertEquals(12.0, formatter.parse("12", 0.0));
        // Text that is not a number throws NumberParseException rather than returning a value.
        assertThrows(NumberParseException.class, () -> formatter.parse("twelve", 0.0));
    }
}
