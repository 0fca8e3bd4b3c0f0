/*
 * Checks GapBuffer through TextBuffer with inserts and deletes at several places, and a delete
 * past the end of the text.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class GapBufferTest {

    @Test
    void editsAtScatteredPlacesKeepTheTextInOrder() {
        final TextBuffer buffer = new GapBuffer(2);
        buffer.insert("hello world");
        assertEquals(1, buffer.insert(0, ">"));
        // After the ">" prefix the text is ">hello world", 12 chars; deleting 6 to 12 removes "
        // world", leaving ">hello".
        buffer.delete(6, 12);
        buffer.insert(6, " there");

        assertEquals(">hello there", buffer.toString());
        assertEquals(12, buffer.length());
        assertEquals('t', buffer.charAt(7));
        assertEquals("hello", buffer.substring(1, 6));
    }

    @Test
    void deletingPastTheEndFails() {
        final TextBuffer buffer = new GapBuffer(4);
        buffer.insert("abc");

        // The text has 3 characters, so an end of 4 lies past it.
        assertThrows(IndexOutOfBoundsException.class, () -> buffer.delete(2, 4));
    }
}
