/*
 * Double control base whose setRangeAndRefresh stores the min and max, then runs control setup.
 */
package unnamed;

public abstract class RangedDoubleControl extends DoubleControl
  implements ClipTrackEngine {

  protected RangedDoubleControl() {}

  protected final void setRangeAndRefresh(final double min, final double max) {
    super.initRange(min, max);
    setupControl();
  }
}
