/*
 * Holds one screen's fixed geometry and settings and converts pixel offsets to millimetres using
 * its dpi. layoutAll places each screen in physical units: along each axis it walks back to the
 * nearest screen whose origin lies before this one, recursively, and caches the summed millimetre
 * offset in horizontalMm or verticalMm. The snapping methods round sizes and positions up to
 * multiples of gridSize, but only on the Mac platform or with the Mac key mapping. Every field
 * except scaleFactor, the cached millimetre values and the listener is fixed at construction.
 */
package com.drarovan.windowing_system;

import com.drarovan.base.geom.Orientation;

import java.util.Iterator;
import java.util.List;

import unnamed.Debug;
import unnamed.PlatformUtil;

/**
 * Holds the layout properties of a screen of a display: origin, minimum
 * size, bounds, resolution, scaling and snapping.
 */
public class WindowLayout {
    public double getGridSize() {
        return gridSize;
    }

    public double getSnapStep() {
        return snapStep;
    }

    /**
     * Non-zero holds from construction on, because the constructor copies the positive gridSize
     * into scaleFactor.
     */
    public double getScaleFactor() {
        assert Debug.check(scaleFactor != 0.0);
        return scaleFactor;
    }

    /**
     * Only values from 1.0 to 5.0 pass the debug check.
     */
    public void setScaleFactor(final double scaleFactor) {
        assert Debug.check(scaleFactor >= 1.0 &&
                scaleFactor <= 5.0);
        this.scaleFactor = scaleFactor;
    }

    public double getBaseScale() {
        return baseScale;
    }

    public double getDpi() {
        return dpi;
    }

    public boolean isSnapEnabled() {
        return snapEnabled;
    }

    public Display getDisplay() {
        return display;
    }

    public int getOriginX() {
        return originX;
    }

    public int getOriginY() {
        return originY;
    }

    public int getOrigin(final Orientation axis) {
        return axis.isHorizontal() ? originX : originY;
    }

    public int getMinSize(final Orientation axis) {
        return axis.isHorizontal() ? minWidth : minHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    /**
     * A new rectangle is built from x, y, width and height on each call.
     */
    public com.drarovan.base.geom.IntRectangle getBounds() {
        return new com.drarovan.base.geom.IntRectangle(x, y, width, height);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The horizontal pass finishes before the vertical one; each pass fills this screen's cached
     * value and that of every screen it walks back through.
     */
    void layoutAll(final List allScreens) {
        layoutAxis(allScreens, Orientation.HORIZONTAL);
        layoutAxis(allScreens, Orientation.VERTICAL);
    }

    /**
     * Computes the position in mm along the axis from the nearest preceding
     * screen, recursively.
     */
    private double layoutAxis(final List allScreens, final Orientation axis) {
        // A value other than NaN was computed earlier and is returned as is, which also stops the
        // recursion.
        double result = getSizeMm(axis);
        if (Double.isNaN(result)) {
            WindowLayout psParent = null;
            // Keeps the screen with the largest origin strictly below this one on the axis;
            // screens at the same origin are skipped, and among equal candidates the first in the
            // list stays.
            for (final Iterator i = allScreens.iterator(); i.hasNext(); ) {
                final WindowLayout psChild = (WindowLayout) i.next();
                if (psChild != this &&
                        psChild.getOrigin(axis) < getOrigin(axis) &&
                        (psParent == null ||
                                psChild.getOrigin(axis) > psParent.getOrigin(axis)))
                    psParent = psChild;
            }
            // The preceding screen's minimum size must reach at least to this screen's origin.
            assert Debug.check(
                    psParent != null ? psParent.getOrigin(axis) + psParent.getMinSize(axis) >=
                            getOrigin(axis) : true);
            // The first screen on an axis sits at 0 mm; recursion ends because each step moves to
            // a strictly smaller origin. Otherwise the pixel gap is converted with the preceding
            // screen's dpi: origins 0 and 1920 at 96 dpi give 20 inches, so 508 mm is added to
            // that screen's position.
            if (psParent == null) {
                result = 0.0;
            } else {
                result = psParent.layoutAxis(allScreens, axis) +
                        psParent.toMm(getOrigin(axis) - psParent.getOrigin(axis));
            }
            setSizeMm(result, axis);
        }
        assert Debug.check(!Double.isNaN(result));
        assert Debug.check(getSizeMm(axis) == result);
        return result;
    }

    public double getHorizontalMm() {
        return horizontalMm;
    }

    public double getVerticalMm() {
        return verticalMm;
    }

    /**
     * Returns the cached millimetre position along the axis, which is NaN until layoutAxis has
     * computed it.
     */
    public double getSizeMm(final Orientation axis) {
        return axis.isHorizontal() ? horizontalMm : verticalMm;
    }

    private void setSizeMm(final double mm, final Orientation axis) {
        assert Debug.check(mm >= 0.0);
        if (axis.isHorizontal())
            horizontalMm = mm;
        else
            verticalMm = mm;
    }

    /**
     * Uses the minimum width, not the bounds width.
     */
    public double getWidthMm() {
        return toMm(minWidth);
    }

    public double getHeightMm() {
        return toMm(minHeight);
    }

    /**
     * Divides by dpi to get inches, then multiplies by 25.4; 96 pixels at 96 dpi give 25.4 mm.
     */
    public double toMm(final int size) {
        final double inches = size / dpi;
        return inches * 2.54 * 10.0;
    }

    public boolean usesLogicalScale() {
        return PlatformUtil.isMac();
    }

    /**
     * On the Mac platform each side is rounded up to a multiple of gridSize: width 101 with
     * gridSize 8 gives ceil(12.625) = 13, so 104; elsewhere the size comes back unchanged.
     */
    public com.drarovan.base.geom.Size snapSize(final com.drarovan.base.geom.Size size) {
        if (PlatformUtil.isMac()) {
            return new com.drarovan.base.geom.Size(
                    (long) (gridSize * Math.ceil(size.getWidth() / gridSize)),
                    (long) (gridSize * Math.ceil(size.getHeight() / gridSize)));
        } else {
            return size;
        }
    }

    /**
     * Coordinates are truncated to long before snapping.
     */
    public final com.drarovan.base.geom.LongRectangle computeBounds(final com.drarovan.base.geom.Rectangle logicalRect) {
        return snapBounds((long) logicalRect.getX(), (long) logicalRect.getY(), (long) logicalRect.getWidth(),
                (long) logicalRect.getHeight());
    }

    public com.drarovan.base.geom.LongRectangle snapBounds(final long x, final long y, final long cx, final long cy) {
        // Snapping depends on the display's key mapping being the Mac one, a different test from
        // snapSize's platform check. Positions round up relative to the origin: originX 10,
        // gridSize 8 and x 21 give 10 + 8 * ceil(11 / 8) = 26; sizes round up as in snapSize.
        if (getDisplay().getKeyMapping() == KeyMapping.MAC) {
            return new com.drarovan.base.geom.LongRectangle(originX +
                    (long) (gridSize * Math.ceil((x - originX) / gridSize)),
                    originY + (long) (gridSize * Math.ceil((y - originY) / gridSize)),
                    (long) (gridSize * Math.ceil(cx / gridSize)),
                    (long) (gridSize * Math.ceil(cy / gridSize)));
        } else {
            return new com.drarovan.base.geom.LongRectangle(x, y, cx, cy);
        }
    }

    public boolean equalsLayout(final WindowLayout other) {
        // Compares origins, minimum sizes, dpi, grid size, snap step and animation time, but not
        // bounds, scale factor, snap flag or index; doubles are compared exactly, and other must
        // not be null.
        return originX == other.originX && originY == other.originY &&
                minWidth == other.minWidth && minHeight == other.minHeight &&
                dpi == other.dpi && gridSize == other.gridSize &&
                snapStep == other.snapStep &&
                animationSeconds == other.animationSeconds;
    }

    WindowLayout(final Display display, final int index,
                 final boolean snapEnabled, final int originX,
                 final int originY, final int minWidth, final int minHeight,
                 final int x, final int y, final int width, final int height,
                 final double baseScale, final double dpi,
                 final double gridSize, final double snapStep,
                 final double animationSeconds) {
        assert Debug.check(display != null);
        assert Debug.check(minWidth > 0);
        assert Debug.check(minHeight > 0);
        assert Debug.verify(baseScale > 0.0);
        assert Debug.check(gridSize > 0.0);
        assert Debug.check(snapStep > 0.0);
        // The clamp below falls back to 60 for any value outside the asserted range, zero
        // included.
        assert Debug.check(
                animationSeconds == 0.0 || (animationSeconds >= 15.0 &&
                        animationSeconds <= 120.0));
        this.display = display;
        this.index = index;
        this.snapEnabled = snapEnabled;
        this.originX = originX;
        this.originY = originY;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.baseScale = baseScale;
        this.dpi = dpi;
        this.gridSize = gridSize;
        this.snapStep = snapStep;
        scaleFactor = this.gridSize;
        if (animationSeconds < 15.0 || animationSeconds > 120.0)
            this.animationSeconds = 60.0;
        else
            this.animationSeconds = animationSeconds;
    }

    void setListener(final QueuedEventSource listener) {
        this.listener = listener;
    }


    private final Display display;
    private final int originX;
    private final int originY;
    private final int minWidth;
    private final int minHeight;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final double baseScale;
    private final double dpi;
    private final double gridSize;
    private final double snapStep;
    private double scaleFactor;
    /**
     * NaN marks a millimetre position that layoutAxis has not computed yet.
     */
    private double horizontalMm = Double.NaN;
    private double verticalMm = Double.NaN;
    private final boolean snapEnabled;
    private final int index;
    private final double animationSeconds;

    private QueuedEventSource listener;
}
