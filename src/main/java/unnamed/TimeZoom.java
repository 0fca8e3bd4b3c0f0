/*
 * Extends AbstractTimeZoom with abstract hooks a subclass fills in: the grid step for a value,
 * seconds per pixel for a zoom level, setting the zoom, and its viewport.
 */
package unnamed;

import com.drarovan.base.geom.Viewport;

public abstract class TimeZoom extends AbstractTimeZoom {

    public abstract double getGridStep(double value);

    public abstract double secondsPerPixelAtLevel(long value);

    public abstract void setZoom(double value, long value2, boolean flag);

    public abstract double levelToSecondsPerPixel(long value);

    public abstract void applySecondsPerPixel(double value);

    public abstract Viewport getViewport();
}
