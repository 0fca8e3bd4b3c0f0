/*
 * Checks that invalidating a region inside a child widget flags both the child and its parent for
 * redraw.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.geom.Rect;

import org.junit.jupiter.api.Test;

class AbstractDoubleBufferedCellWidgetTest {

    @Test
    void aRegionInAChildMarksTheChildAndItsParentForRedraw() {
        final DoubleBufferedCellWidget parent = DoubleBufferedCellWidget.create();
        final DoubleBufferedCellWidget child = DoubleBufferedCellWidget.create();
        parent.addChildWidget(child);
        // Both widgets start clean, so the flags seen afterwards come only from
        // invalidateRegionIn.
        child.redrawn();
        parent.redrawn();

        parent.invalidateRegionIn(child, new Rect(0, 0, 10, 10));

        assertTrue(child.needsRedraw());
        assertTrue(parent.needsRedraw());
    }
}
