/*
 * Tests that ParameterNameAbbreviator shortens a label word by word to fit a maximum length, and
 * keeps a trailing number when the label is cut.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ParameterNameAbbreviatorTest {

    @Test
    void shortensTheWordsOfALabelInTurnUntilItFits() {
        assertEquals("FiltCtf", ParameterNameAbbreviator.getInstance().abbreviate("Filter Cutoff", 8));
    }

    @Test
    void aTrailingNumberIsKeptWhenTheLabelIsCut() {
        assertEquals("Tre12", ParameterNameAbbreviator.getInstance().abbreviate("Tremolo 12", 5));
    }
}
