/*
 * Checks that appending a mark at the text's cursor clamps the cursor to the end of the source
 * text.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TextRangeListTest {
    @Test
    void appendMarksTheCursorKeptWithinTheText() {
        final SourceText source = new SourceText("abc");
        // Cursor 10 lies past the three characters of "abc".
        source.setCursor(10);
        final TextRangeList marks = new TextRangeList();
        marks.setSource(source);

        marks.addRange(0, 1, "first");
        marks.append("at end");

        assertEquals(2, marks.size());
        // Each range prints as start:end:label on its own line; the appended mark sits at 3:3, the
        // end of the text, not at 10.
        assertEquals("0:1:first\n3:3:at end", marks.toString());
    }
}
