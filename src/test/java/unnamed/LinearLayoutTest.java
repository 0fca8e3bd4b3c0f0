/*
 * Checks that LinearLayout and Box size and place their children along one axis, and that a box
 * placed away from its parent's origin gives its children coordinates relative to itself. Cell is
 * a Target reporting a fixed preferred size, so every expected number follows from the widths,
 * heights and spacing given in each test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.base.geom.Size;

import org.junit.jupiter.api.Test;

class LinearLayoutTest {

    /** A widget that asks for a fixed size. */
    static final class Cell extends Target {
        private final Size preferred;

        Cell(final int width, final int height) {
            preferred = new Size(width, height);
        }

        @Override
        protected Size getPreferredSize() {
            return preferred;
        }
    }

    @Test
    void aRowPlacesItsShownChildrenWithTheSpacingBetweenThem() {
        final Cell narrow = new Cell(10, 5);
        final Cell wide = new Cell(20, 8);
        final Cell hidden = new Cell(30, 30);
        hidden.setVisible(false);
        // Spacing of 3 goes between shown children; the hidden cell is left out while hidden
        // children are excluded.
        final LinearLayout row = LinearLayout.horizontal(3, narrow, wide, hidden);

        // Equal child lengths by default: two children as long as the longest, one gap.
        assertEquals(43, row.preferredSize().getWidth());
        assertEquals(8, row.preferredSize().getHeight());

        // Child positions are checked only after updateLayout. Narrow sits at 0 with width 20, the
        // longest length, so wide starts at 20 + 3 = 23.
        row.setBounds(0, 0, 43, 8);
        row.updateLayout();
        assertEquals(0, narrow.getX());
        assertEquals(20, narrow.getWidth());
        assertEquals(23, wide.getX());
        assertEquals(8, wide.getHeight());
        assertEquals(0, hidden.getWidth());

        // Each child at its own length, and the hidden one counted once hidden children are included.
        row.setEqualChildLength(false);
        row.setIncludeHidden(true);
        // Three own lengths, 10 + 20 + 30, plus two gaps of 3 between three children give 66.
        assertEquals(10 + 20 + 30 + 2 * 3, row.preferredSize().getWidth());
        // Height follows the tallest child, which is now the 30-high hidden cell.
        assertEquals(30, row.preferredSize().getHeight());
    }

    @Test
    void aBoxAwayFromItsParentsOriginPlacesItsChildrenInItsOwnCoordinates() {
        final Cell narrow = new Cell(10, 8);
        final Cell wide = new Cell(20, 8);
        final Box row = Box.rowOf(3, new Target[] {narrow, wide});
        // The box is set at (40, 30), yet its children start at 0: a width of 10 plus a gap of 3
        // puts wide at 13. No updateLayout call comes before these checks, so setBounds alone is
        // expected to place the children.
        row.setBounds(40, 30, 33, 8);
        assertEquals(0, narrow.getX());
        assertEquals(13, wide.getX());
        assertEquals(0, wide.getY());

        final Cell content = new Cell(10, 10);
        // A uniform border of 2 inside a 14 by 14 box placed at (50, 60) puts the content at (2,
        // 2), leaving 10 by 10 for it.
        BorderBox.createUniform(content, 2).setBounds(50, 60, 14, 14);
        assertEquals(2, content.getX());
        assertEquals(2, content.getY());
    }
}
