/*
 * Adapts a TimeZoom to ZoomModel. It reads the current scale from the zoomable and the default
 * from its zoom context, fixes the level range at 0 to 1, and always reports itself enabled.
 */
package unnamed;

import com.drarovan.base.geom.Viewport;

class ZoomAdapter extends ZoomModel {
  ZoomAdapter(TimeZoom timeZoom) {
    super();
    this.zoomable = timeZoom;
  }

  @Override
  public double getDefaultSecondsPerPixel() {
    return zoomable.getZoomContext().getDefaultSecondsPerPixel();
  }

  @Override
  public double getSecondsPerPixel() {
    return zoomable.getSecondsPerPixel();
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public int getMinLevel() {
    return 0;
  }

  @Override
  public int getMaxLevel() {
    return 1;
  }

  @Override
  public long computeGridStep(long level) {
    // Grid step in pixels is the zoomable's grid step in seconds divided by seconds per pixel,
    // truncated by the long cast: a 1.0 s step at 0.25 s/px gives 4.
    double secondsPerPixelAt = getSecondsPerPixelAt(level);

    double zoomStepAt = this.zoomable.getGridStep(secondsPerPixelAt);
    return (long) (zoomStepAt / secondsPerPixelAt);
  }

  @Override
  public double getSecondsPerPixelAt(long level) {
    double level2Pixels = this.zoomable.secondsPerPixelAtLevel(level);
    // A zero or negative value from the zoomable is replaced by the base class's value for that
    // level.
    if (level2Pixels <= 0) {
      // no usable value from the zoomable, fall back to the base computation
      level2Pixels = super.getSecondsPerPixelAt(level);
    }
    return level2Pixels;
  }

  @Override
  public void setZoom(double seconds, long pixel, boolean isKnownValue) {
    zoomable.setZoom(seconds, pixel, isKnownValue);
  }

  @Override
  public void updateZoomAt(long level) {
    // The base update runs first, then the zoomable's value for the level is applied to it.
    super.updateZoomAt(level);

    final double value = this.zoomable.levelToSecondsPerPixel(level);
    this.zoomable.applySecondsPerPixel(value);
  }

  @Override
  public Viewport getViewport() {
    return this.zoomable.getViewport();
  }

  final TimeZoom zoomable;
}
