/*
 * Checks when a parent widget counts a child as both visible and sized: a hidden child counts only
 * after the parent is set to include hidden children, and a visible child whose height is zero
 * does not count. Box gives empty bodies to the abstract members and reports itself attached, so
 * each test sets only visibility and bounds.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AbstractVisibleWidgetTest {

    /** The smallest drawn widget: attached, with nothing of its own to lay out or draw. */
    static final class Box extends AbstractVisibleWidget {
        public void initProperties() {}
        public void reset() {}
        public Class getInstanceClass() { return Box.class; }
        public ObjectParameter getMappingParam() { return null; }
        public String getCategory() { return "box"; }
        public void updateLayout() {}
        public void repaint() {}
        public void onVisibilityChanged() {}
        public boolean isAttached() { return true; }
    }

    @Test
    void aHiddenChildCountsOnlyWhenHiddenChildrenAreIncluded() {
        final Box parent = new Box();
        final Box child = new Box();
        parent.addChildWidget(child);
        // Width 20 and height 10, so size does not keep the child out and only the hidden flag
        // does.
        child.setBounds(0, 0, 20, 10);
        child.setVisible(false);

        assertFalse(parent.isVisibleAndSized(child));
        // The child itself stays hidden; only the parent's setting changes, and that alone makes
        // it count.
        parent.setIncludeHidden(true);
        assertTrue(parent.isVisibleAndSized(child));
    }

    @Test
    void aVisibleChildWithoutHeightDoesNotCount() {
        final Box parent = new Box();
        final Box child = new Box();
        parent.addChildWidget(child);
        child.setVisible(true);
        // Width 20 but height 0: being visible is not enough without a height.
        child.setBounds(0, 0, 20, 0);

        assertFalse(parent.isVisibleAndSized(child));
    }
}
