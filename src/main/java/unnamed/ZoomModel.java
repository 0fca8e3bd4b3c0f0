package unnamed;

import com.drarovan.base.geom.Viewport;

/**
 * The zoom of a time view, in steps (levels) from getMinLevel to getMaxLevel. Each level up doubles
 * the seconds a pixel shows, starting from the default at level 0. Subclasses tie it to what they zoom.
 */
public abstract class ZoomModel {
  private long level;

  protected ZoomModel() {
  }

  public abstract double getDefaultSecondsPerPixel();

  public abstract double getSecondsPerPixel();

  public abstract boolean isEnabled();

  public abstract int getMinLevel();

  public abstract int getMaxLevel();

  /** The grid step, in pixels, at the level. */
  public abstract long computeGridStep(long level);

  public abstract void setZoom(double seconds, long pixel, boolean isKnownValue);

  public abstract Viewport getViewport();

  /** The seconds per pixel at the level: the default doubled once per level. */
  public double getSecondsPerPixelAt(long level) {
    return getDefaultSecondsPerPixel() * Math.pow(2.0, level);
  }

  /** Makes the level the current one, kept within getMinLevel..getMaxLevel. */
  public void updateZoomAt(long level) {
    this.level = Math.max(getMinLevel(), Math.min(getMaxLevel(), level));
  }

  public long getLevel() {
    return this.level;
  }
}
