package com.drarovan.base.geom;

import java.util.List;

/**
 * Lists of dirty rectangles kept free of overlaps.
 */
public final class RectangleLists {

    private RectangleLists() {
    }

    /**
     * Adds the rectangle to the list; rectangles in the list that it overlaps are taken out and
     * merged into it first, so the list never holds two overlapping rectangles.
     */
    public static void addMerged(final MutableIntRectangle rectangle, final List<MutableIntRectangle> list) {
        boolean merged = true;
        while (merged) {
            merged = false;
            for (int i = 0; i < list.size(); i++) {
                final MutableIntRectangle other = list.get(i);
                if (rectangle.intersects(other.getX(), other.getY(), other.getWidth(), other.getHeight())) {
                    rectangle.add(other);
                    list.remove(i);
                    merged = true;
                    break;
                }
            }
        }
        list.add(rectangle);
    }
}
