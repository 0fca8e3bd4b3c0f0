/*
 * Checks that WidgetSpec routes reference and child operations on TextLabel widgets by member
 * number: 7598 is the parent reference and 7599 the child list. An unknown number is refused with
 * IllegalArgumentException, and the focus state defaults to NONE.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class WidgetSpecTest {
    @Test
    void parentAndChildrenAreRoutedByTheirIds() {
        final TextLabel parent = new TextLabel("parent");
        final TextLabel first = new TextLabel("first");
        final TextLabel second = new TextLabel("second");

        // Setting reference 7598 makes parent the parent of first, and reading 7598 back gives it.
        WidgetSpec.INSTANCE.setReferenceState(first, 7598, parent);
        assertSame(parent, first.getParentWidget());
        assertSame(parent, WidgetSpec.INSTANCE.getReferenceProperty(first, 7598));

        WidgetSpec.INSTANCE.insertChild(parent, 7599, second, 0);
        // Both inserts go to index 0, so first, inserted last, ends up ahead of second.
        WidgetSpec.INSTANCE.insertChild(parent, 7599, first, 0);
        assertEquals(2, parent.getChildWidgetCount());
        assertSame(first, parent.getChildWidget(0));
        // Inserting into 7599 also sets the child's parent.
        assertSame(parent, second.getParentWidget());

        WidgetSpec.INSTANCE.clearChildren(parent, 7599);
        assertEquals(0, parent.getChildWidgetCount());
        // Clearing the list detaches each child, leaving its parent null.
        assertNull(second.getParentWidget());
    }

    @Test
    void anIdOfNoWidgetPropertyIsRejected() {
        final TextLabel label = new TextLabel("label");
        assertThrows(IllegalArgumentException.class, () -> WidgetSpec.INSTANCE.getReferenceProperty(label, 1));
    }

    @Test
    void focusStateDefaultsToTheFirstConstant() {
        assertSame(FocusState.NONE, WidgetSpec.INSTANCE.getFocusState().getDefaultValue());
    }
}
