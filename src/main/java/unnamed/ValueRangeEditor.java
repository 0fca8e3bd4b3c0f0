/*
 * Edits the value ranges of several targets at once by adding low and high offsets to each
 * target's current bounds. The shared key list tells the base editor which values to track. apply
 * hands each target to updateRange, which adds the offsets, keeps each new bound on the right side
 * of the target's opposite old bound, clamps to the parameter's limits when there is one, and
 * passes the result to the operation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ValueRangeEditor extends MultiTargetEditor {
  /**
   * One static list used by every editor. It names the low, high and gain keys the base editor
   * tracks.
   */
  private static List rangeKeys = new ArrayList();
  private boolean symmetric;

  static {
    rangeKeys.add(RangeLowProperty.KEY);
    rangeKeys.add(RangeHighProperty.KEY);
    rangeKeys.add(GainParameterAccess.KEY);
  }

  public ValueRangeEditor(Project2 project, Collection targets, boolean symmetric) {
    super(project, targets, rangeKeys);
    this.symmetric = symmetric;
    // Both offsets start at 0.0, so applying without changes leaves each range as it is, apart
    // from clamping.
    setLowValue(0.0);
    setHighValue(0.0);
  }

  /**
   * Example: old range [0, 10], offsets +12 and -15. newLow becomes 12 and is capped at 10 -
   * EPSILON. newHigh becomes -5 and is raised to 0 + EPSILON. Parameter limits of [2, 8] would
   * then give 8 and 2.
   */
  protected void updateRange(RangeEditOperation op, NumericSource robj) {
    Double oldLow = (Double)getTargetValue(robj, RangeLowProperty.KEY);
    Double oldHigh = (Double)getTargetValue(robj, RangeHighProperty.KEY);
    double changeLow = ((Double)getValue(RangeLowProperty.KEY)).doubleValue();
    double changeHigh = ((Double)getValue(RangeHighProperty.KEY)).doubleValue();
    double newLow = oldLow.doubleValue() + changeLow;
    double newHigh = oldHigh.doubleValue() + changeHigh;
    newLow = Math.min(newLow, oldHigh.doubleValue() - MathUtil.EPSILON);
    newHigh = Math.max(newHigh, oldLow.doubleValue() + MathUtil.EPSILON);
    // getAdapter may return null, in which case no parameter limits apply.
    ParamView gp = (ParamView)robj.getAdapter(ParamView.class);
    if (gp != null) {
      newLow = Math.max(newLow, gp.getMinimum());
      newHigh = Math.min(newHigh, gp.getMaximum());
    }
    op.setRange(robj, newLow, newHigh, this.symmetric);
  }

  public final void setLowValue(double value) {
    setValue(RangeLowProperty.KEY, Double.valueOf(value));
  }

  public final void setHighValue(double value) {
    setValue(RangeHighProperty.KEY, Double.valueOf(value));
  }

  public final double getLowValue() {
    return ((Double)getValue(RangeLowProperty.KEY)).doubleValue();
  }

  public final double getHighValue() {
    return ((Double)getValue(RangeHighProperty.KEY)).doubleValue();
  }

  public boolean isSymmetric() {
    return this.symmetric;
  }

  @Override
  protected void apply(RangeEditOperation renderer, CurveRef data) {
    updateRange(renderer, (NumericSource)data);
  }
}
