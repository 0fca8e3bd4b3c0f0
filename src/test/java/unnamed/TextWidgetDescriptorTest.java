/*
 * Checks that the text widget descriptor creates its peer as a TextWidgetValues.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.junit.jupiter.api.Test;

class TextWidgetDescriptorTest {

    @Test
    void aNewTextWidgetsPeerIsTextWidgetValues() {
        assertInstanceOf(TextWidgetValues.class, TextWidgetDescriptor.INSTANCE.createPeer());
    }
}
