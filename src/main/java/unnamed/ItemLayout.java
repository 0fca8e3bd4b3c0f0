/*
 * Places items in columns beside a rectangular container. addEntry registers each item under a
 * key. layout puts each entry in the left or right column according to which half of the container
 * it overlaps more, sorts each column top to bottom, sets its x within the side margin and spreads
 * the entries vertically. boundsOf reads the result, so layout must run first.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemLayout {
    public ItemLayout(int right, int bottom, int left, int rightPadding, int top, int bottomPadding, int gap) {
        this.right = right;
        this.bottom = bottom;
        this.left = left;
        this.rightPadding = rightPadding;
        this.top = top;
        this.bottomPadding = bottomPadding;
        this.gap = gap;
        // The container runs from left to right minus rightPadding, and from top to bottom minus
        // bottomPadding. For example, right 800, left 100 and rightPadding 100 give a width of
        // 600.
        this.container = new IntRectangle(this.left, this.top, this.right - this.left - rightPadding, this.bottom - this.top - bottomPadding);
        // The halves split the container at its middle (in the example, x 100 to 400 and 400 to
        // 700) and serve only to choose a column.
        this.leftHalf = new DoubleRectangle(this.left, this.top, this.container.getWidth() / 2.0, this.container.getHeight());
        this.rightHalf = new DoubleRectangle(this.left + this.container.getWidth() / 2.0, this.top, this.container.getWidth() / 2.0, this.container.getHeight());
    }

    public void addEntry(int width, int height, IntRectangle prio, Object obj) {
        LayoutEntry entry = new LayoutEntry(this, width, height, prio);
        // The entry's item must lie inside the container, checked only with assertions enabled. A
        // duplicate key replaces the earlier entry.
        assert GeometryAsserts.check(getBounds().contains(entry.getItem()));
        this.entries.put(obj, entry);
    }

    public void layout() {
        List<LayoutEntry> left = new ArrayList<>();
        List<LayoutEntry> right = new ArrayList<>();
        // Each entry goes to the half of the container it overlaps most.
        for (LayoutEntry layoutEntry : this.entries.values()) {
            DoubleRectangle rect = layoutEntry.getItem().toRect();
            DoubleRectangle leftHalfIntersect = rect.intersection(this.leftHalf);
            DoubleRectangle rightHalfIntersect = rect.intersection(this.rightHalf);
            boolean goLeft;
            if (!leftHalfIntersect.isEmpty()) {
                if (!rightHalfIntersect.isEmpty()) {
                    // Equal overlap areas send the entry right, and an entry that misses the left
                    // half also goes right.
                    goLeft = leftHalfIntersect.getWidth() * leftHalfIntersect.getHeight() > rightHalfIntersect.getWidth() * rightHalfIntersect.getHeight();
                } else {
                    goLeft = true;
                }
            } else {
                goLeft = false;
            }
            if (goLeft) {
                left.add(layoutEntry);
            } else {
                right.add(layoutEntry);
            }
        }

        Collections.sort(left, this.leftComparator);
        Collections.sort(right, this.rightComparator);

        // The left column starts at x = gap and is left - 2*gap wide. With gap 10 and left 100, an
        // entry 50 wide is centred at x 25, and one wider than 80 starts at x 10.
        alignX(left, this.gap, this.left - this.gap *2, true);
        stackRows(left, this.gap, this.bottom - this.gap *2);

        // The right column starts gap past the container's right edge and is rightPadding - 2*gap
        // wide. Entries wider than that are aligned to its right end.
        alignX(right, this.container.getMaxX() + this.gap, this.rightPadding - this.gap *2, false);
        stackRows(right, this.gap, this.bottom - this.gap *2);
    }

    private void alignX(List<LayoutEntry> layoutEntries, int xOff, int gap, boolean inverse) {
        for (LayoutEntry le : layoutEntries) {
            // Here gap is the column width, not the field.
            if (le.width > gap) {
                le.xPos = inverse ? xOff: (xOff + gap - le.width);
            } else {
                le.xPos = xOff + Math.max((gap - le.width)/2, 0);
            }
        }
    }

    private void stackRows(List<LayoutEntry> layoutEntries, int yOff, int gap) {
        if (layoutEntries.isEmpty()) {
            return;
        }

        int entryHeight = 0;

        for (LayoutEntry le : layoutEntries) {
            entryHeight += le.height;
        }
        int diff =  layoutEntries.size() - 1;
        // Spacing spreads entries over the height but never drops below the field gap. With bottom
        // 600, gap 10 and three entries 100 high, (580 - 300) / 2 = 140 places them at y 10, 250
        // and 490.
        int availGap = diff == 0 ? this.gap : Math.max(this.gap, (gap - entryHeight)/diff);

        int y = yOff;
        for (LayoutEntry le : layoutEntries) {
             le.yPos = y;
             y += (le.height + availGap);
        }

    }

    /**
     * Orders the left column top first, then left first, then by ascending item order.
     */
    private final Comparator<LayoutEntry> leftComparator = (e0, e1) -> {
        if (e0.isAbove(e1)) {
            return -1;
        } else if (e0.isBelow(e1)) {
            return 1;
        }
        if (e0.isLeftOf(e1)) {
            return -1;
        } else if (e0.isRightOf(e1)) {
            return 1;
        }
        return Integer.compare(e0.item.getOrder(), e1.item.getOrder());
    };

    /**
     * Mirrors the left order: right first, then by descending item order.
     */
    private final Comparator<LayoutEntry> rightComparator = (e0, e1) -> {
        if (e0.isAbove(e1)) {
            return -1;
        } else if (e0.isBelow(e1)) {
            return 1;
        }
        if (e0.isLeftOf(e1)) {
            return 1;
        } else if (e0.isRightOf(e1)) {
            return -1;
        }
        return Integer.compare(e1.item.getOrder(), e0.item.getOrder());
    };

    public IntRectangle boundsOf(Object key) {
        LayoutEntry entry = this.entries.get(key);
        // An unknown key makes get return null, so this line throws NullPointerException.
        return new IntRectangle(entry.xPos, entry.yPos, entry.width, entry.height);
    }

    private IntRectangle getBounds() {
        return this.container;
    }

    private final int right;

    private final int bottom;

    private final int left;

    private final int rightPadding;

    private final int top;

    private final int bottomPadding;

    private final int gap;

    private final IntRectangle container;

    private final DoubleRectangle leftHalf;

    private final DoubleRectangle rightHalf;

    private final Map<Object, LayoutEntry> entries = new HashMap<>();
}
