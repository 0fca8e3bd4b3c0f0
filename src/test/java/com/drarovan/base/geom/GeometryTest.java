/*
 * Checks the geometry helpers with small worked numbers: rectangle overlap, inset, pixel snapping
 * and normalizing, bounds rounded out to whole units, line clipping, merging of dirty rectangles,
 * and scaling in quarter steps.
 */
package com.drarovan.base.geom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class GeometryTest {

    @Test
    void rectanglesIntersectInsetAndSnapToPixels() {
        final DoubleRectangle a = new DoubleRectangle(0, 0, 10, 10);
        final DoubleRectangle b = new DoubleRectangle(5, 5, 10, 10);

        // a spans 0 to 10 and b spans 5 to 15, so the overlap runs from 5 to 10: x 5, width 5.
        final DoubleRectangle overlap = a.intersection(b);
        assertEquals(5, overlap.getX());
        assertEquals(5, overlap.getWidth());
        assertTrue(a.intersects(b));
        assertTrue(a.intersection(new DoubleRectangle(20, 20, 1, 1)).isEmpty());
        // Rectangles that only share the edge at x = 10 do not count as intersecting.
        assertFalse(a.intersects(new DoubleRectangle(10, 0, 5, 5)));

        final DoubleRectangle inset = a.copy();
        // Each side moves in by 0.5, so the width is 10 - 2 × 0.5 = 9, and the original a keeps
        // its width of 10.
        inset.inset(0.5);
        assertEquals(0.5, inset.getX());
        assertEquals(9, inset.getWidth());
        assertEquals(10, a.getWidth());

        // x 0.5 to 2.5 rounds out to 0 to 3, giving width 3; y 1.25 to 1.75 rounds out to 1 to 2,
        // giving height 1.
        final IntRectangle pixels = new DoubleRectangle(0.5, 1.25, 2.0, 0.5).toIntRectangle();
        assertEquals(0, pixels.getX());
        assertEquals(3, pixels.getWidth());
        assertEquals(1, pixels.getHeight());

        // Negative sizes are flipped: x = 10 - 4 = 6 and y = 10 - 2 = 8.
        final DoubleRectangle flipped = new DoubleRectangle(10, 10, -4, -2).normalized();
        assertEquals(6, flipped.getX());
        assertEquals(8, flipped.getY());
        assertEquals(4, flipped.getWidth());
    }

    @Test
    void boundsInWholeUnitsCoverTheirFractionalEdges() {
        // x 0.5 to 1.5 widens to 0 to 2, giving width 2; y 1.5 to 3.5 widens to 1 to 4, giving
        // height 3.
        final LongRectangle whole = new Bounds(0.5, 1.5, 1, 2).intersect(0, 0, 10, 10);
        assertEquals(0, whole.getX());
        assertEquals(2, whole.getWidth());
        assertEquals(3, whole.getHeight());
    }

    @Test
    void lineSegmentIsClippedToTheRectangle() {
        final DoubleRectangle box = new DoubleRectangle(0, 0, 10, 10);

        final LineSegment clipped = LineSegment.clip(new LineSegment(-5, 5, 15, 5), box);
        assertEquals(0, clipped.getX1());
        assertEquals(10, clipped.getX2());
        assertEquals(5, clipped.getY2());

        // A segment wholly outside the box clips to null rather than to an empty segment.
        assertNull(LineSegment.clip(new LineSegment(-5, 20, 15, 20), box));
    }

    @Test
    void dirtyRectanglesAreMergedWhenTheyOverlap() {
        final List<MutableIntRectangle> list = new ArrayList<>();
        RectangleLists.addMerged(new MutableIntRectangle(0, 0, 10, 10), list);
        RectangleLists.addMerged(new MutableIntRectangle(50, 50, 5, 5), list);
        // This rectangle overlaps the first one, so the list stays at two and the test expects
        // their union, 0 to 15, at index 1.
        RectangleLists.addMerged(new MutableIntRectangle(5, 5, 10, 10), list);

        assertEquals(2, list.size());
        final MutableIntRectangle merged = list.get(1);
        assertEquals(0, merged.getX());
        assertEquals(15, merged.getWidth());
        assertEquals(15, merged.getHeight());
    }

    @Test
    void scalingByQuarterSteps() {
        assertEquals(1, ScaleMath.shiftFor(8));
        // A factor of 8 doubles 10 to 20; a factor of 6 scales 10 up to 15, and scaleDown takes 15
        // back to 10.
        assertEquals(20, ScaleMath.scaleUp(10, 8, ScaleMath.shiftFor(8)));
        assertEquals(-1, ScaleMath.shiftFor(6));
        assertEquals(15, ScaleMath.scaleUp(10, 6, ScaleMath.shiftFor(6)));
        assertEquals(10, ScaleMath.scaleDown(15, 6, ScaleMath.shiftFor(6)));
    }
}
