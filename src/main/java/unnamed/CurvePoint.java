/*
 * A breakpoint on a curve with a position, a value and a tension held as modulation. Points are
 * split and compared in the lane's normalized space, then converted back to raw values. splitAt
 * inserts a point inside a segment, and isBetween decides whether a point adds nothing to its
 * segment so that it can merge. Every store of value, tension or base calls reset afterwards.
 * evaluate draws a hashed random number from seeds and the point's sample count.
 */
package unnamed;

public class CurvePoint extends AbstractDoubleParameter6 implements EvaluatorMarkerF {

   /**
    * Asserts that position and value are finite and not NaN, but does not check tension;
    * initialize must run before completeInitialization.
    */
   public static CurvePoint create(double pos, double val, double tension) {
      assert AssertUtil.check(!Double.isInfinite(pos));
      assert AssertUtil.check(!Double.isNaN(pos));
      assert AssertUtil.check(!Double.isInfinite(val));
      assert AssertUtil.check(!Double.isNaN(val));
      CurvePoint point = new CurvePoint();
      point.initialize(pos, val, tension);
      point.completeInitialization();
      assert AssertUtil.check(point.isValid());
      return point;
   }

   /**
    * Interpolates the value at pos and at pos3, the midpoint of the new right-hand part, then
    * derives that part's tension from them. For example, with neighbours at 0 and 4 and pos 2,
    * pos3 is 3. my must be a CurvePoint and curve a ClipSettings, or the casts throw.
    */
   public CurvePoint splitAt(Breakpoint2 my, double pos, PointFactory curve) {
      assert AssertUtil.check(my != null);
      assert AssertUtil.checkIndex(pos >= getPosition());
      assert AssertUtil.check(pos <= my.getPosition());
      ClipSettings curveRef = (ClipSettings) curve;
      CurvePoint otherPoint = (CurvePoint) my;
      double tension = getModulation();
      double value1 = curveRef.toNormalized(getValue());
      double pos1 = getPosition();
      double value2 = curveRef.toNormalized(otherPoint.getValue());
      double pos2 = otherPoint.getPosition();
      double pos3 = (pos + pos2) * 0.5;
      double f1 = NoteExpressions.interpolateBetween(pos, pos1, pos2, value1, value2, tension);
      double f2 = NoteExpressions.interpolateBetween(pos3, pos1, pos2, value1, value2, tension);
      // A zero tension means a straight segment, so the new point stays straight and inverseCurve
      // is skipped.
      double tension2 = tension == 0.0 ? 0.0 : NoteExpressions.inverseCurve(pos3, pos, pos2, f2, f1, value2);
      CurvePoint point = newInstance(pos, curveRef.fromNormalized(f1));
      point.setModulation(tension2);
      return point;
   }

   /**
    * Gives a zero-tension point; splitAt overwrites its tension right after.
    */
   protected CurvePoint newInstance(double position, double normalizedValue) {
      return createAtZero(position, normalizedValue);
   }

   public static double interpolateValue(double position, PointFactory curve) {
      LaneDefaults d = (LaneDefaults) curve;
      // Maps position into the range of the LaneDefaults, so curve must be one.
      return NoteExpressions.denormalize(position, d.getRangeStart(), d.getRangeEnd());
   }

   @Override
   public void setValueAt(double position, PointFactory curve) {
      setValue(interpolateValue(position, curve));
   }

   protected void initialize(double pos, double val, double tension) {
      // Writes all three fields without calling setValue or setModulation, so no reset or change
      // notice runs during construction.
      super.setPositionDirect(pos);
      setValueDirect(val);
      this.modulation = tension;
   }

   protected CurvePoint() {
   }

   /** A point with no tension (a straight segment), as {@link #createAtZero(double, double)}. */
   public static CurvePoint create(double pos, double val) {
      return create(pos, val, 0.0);
   }

   public static CurvePoint createAtZero(double pos, double val) {
      return create(pos, val, 0.0);
   }

   @Override
   public double getCurveShape() {
      return getModulation();
   }

   /**
    * The value, tension and base stores each call reset after the super store, so whatever reset
    * clears follows every edit.
    */
   @Override
   protected void updateValue(double val) {
      super.updateValue(val);
      reset();
   }

   @Override
   protected void storeModulation(double v) {
      super.storeModulation(v);
      reset();
   }

   public ClipSettings getCurve() {
      return (ClipSettings) super.getCurveRef();
   }

   @Override
   public double getRelativePosition() {
      // Divides the base by the curve length; a base of 2 on a curve of length 8 gives 0.25.
      return getBase() / this.getCurve().getLength();
   }

   @Override
   protected void applyBase(double v) {
      // Clamps the base to between 0 and the range width; with minimum 0 and maximum 10, an input
      // of 12 becomes 10. With no curve the value is dropped.
      ClipSettings lane = this.getCurve();
      if (lane != null) {
         super.applyBase(MathUtil.clamp(v, 0.0, lane.getMaximum() - lane.getMinimum()));
      }

   }

   @Override
   protected void storeBase(double val) {
      super.storeBase(val);
      reset();
   }

   @Override
   protected void onValueChanged(double v) {
      super.onValueChanged(v);
      this.notifyChanged();
   }

   public static double computeValueAt(double v, PointFactory curve) {
      ClipSettings lane = (ClipSettings) curve;
      // Normalizes a raw value between the lane's minimum and maximum for the comparisons in
      // isBetween.
      return NoteExpressions.normalize(v, lane.getMinimum(), lane.getMaximum());
   }

   @Override
   public double getValueAt(PointFactory curve) {
      return computeValueAt(this.getValue(), curve);
   }

   @Override
   public boolean isBetween(Breakpoint2 prev, Breakpoint2 next, PointFactory curve) {
      assert AssertUtil.check(prev != this);
      assert AssertUtil.check(next != this);
      assert AssertUtil.check(prev != next);
      assert AssertUtil.check(curve != null);
      CurvePoint beforePoint = (CurvePoint)prev;
      CurvePoint afterPoint = (CurvePoint)next;
      double beforePos = beforePoint.getPosition();
      double afterPos = afterPoint.getPosition();
      assert AssertUtil.check(beforePos <= position);
      assert AssertUtil.check(afterPos >= position);
      // When the neighbours' raw values are equal the segment is flat, so the point must match
      // them exactly.
      if(beforePoint.getValue() == afterPoint.getValue()) {
         return getValue() == beforePoint.getValue();
      } else {
         double pointValue = this.getValueAt(curve);
         double beforeValue = beforePoint.getValueAt(curve);
         double afterValue = afterPoint.getValueAt(curve);
         // When the neighbours share one position, any value between theirs counts as on the
         // segment.
         if(beforePos == afterPos) {
            return pointValue >= Math.min(beforeValue, afterValue) && pointValue <= Math.max(beforeValue, afterValue);
         } else if(position == beforePos) {
            return Math.abs(pointValue - beforeValue) < 0.001;
         } else if(position == afterPos) {
            return Math.abs(pointValue - afterValue) < 0.001;
         } else if(beforePoint.getModulation() == 0.0 && this.modulation == 0.0) {
            double slope1 = (pointValue - beforeValue) / (position - beforePos);
            double slope2 = (afterValue - beforeValue) / (afterPos - beforePos);
            return Math.abs(slope1 - slope2) < 1.0E-6;
         } else {
            return false;
         }
      }
   }

   @Override
   public String toString() {
      return getPosition() + " : " + this.getValue();
   }

   @Override
   public void copyFrom(Breakpoint2 other) {
      // Copies value and tension but not position.
      CurvePoint op = (CurvePoint)other;
      this.setValue(op.value);
      this.setModulation(op.modulation);
   }

   @Override
   public void copyLevelFrom(Breakpoint2 other) {
      CurvePoint op = (CurvePoint)other;
      // Copies only the tension, which getLevel reports.
      this.setModulation(op.modulation);
   }

   /** The level copyLevelFrom copies: the point's tension. */
   @Override
   public double getLevel() {
      return getModulation();
   }

   /** A point has no extent: its level where it starts is its value. */
   @Override
   public double getStartLevel() {
      return getValue();
   }

   /** The same as {@link #getStartLevel()}: the point's value. */
   @Override
   public double getEndLevel() {
      return getValue();
   }

   @Override
   public double getGainValue() {
      return getValueAt(getCurveRef());
   }

   public int getSampleCount() {
      // Adds the lane position, scales by 960 and truncates, so 1.5 plus 0.5 gives 1920.
      return (int) ((getPosition() + getLane().getPosition()) * 960.0D);
   }

   @Override
   public double evaluate(MuteableItem clip, CursorControl target, int gen) {
      // A zero seed counts as unset and is replaced by the clip's fallback seed.
      int seed = clip.getRandomSeed();
      if(seed == 0) {
         seed = clip.getFallbackSeed();
      }

      // The result is fixed by the seed, gen, the sample count, the target's flags and the root's
      // seed offset.
      return HashRandom.randomFloat(seed, gen, getSampleCount(), target.getFlags(), getRoot().getSeedOffset());
   }

   @Override
   public Breakpoint2 splitAtWith(Breakpoint2 b, double pos, PointFactory curve) {
      return splitAt(b, pos, curve);
   }

   /** The point's value in the curve, as {@link #getValueAt} gives it. */
   @Override
   public double getValueIn(PointFactory curve) {
      return getValueAt(curve);
   }

   /** The point at pos on the way to next, as {@link #splitAt} makes it. */
   @Override
   public CurvePoint interpolateTo(Breakpoint2 next, double pos, PointFactory curve) {
      return splitAt(next, pos, curve);
   }

   /** A point that lies on the segment between its neighbours adds nothing, so it can merge into it. */
   @Override
   public boolean canMergeWith(Breakpoint2 prev, Breakpoint2 next, PointFactory curve) {
      return isBetween(prev, next, curve);
   }

   @Override
   public Breakpoint2 duplicate() {
      return copy();
   }

   @Override
   public PointFactory getCurveRef() {
      // getCurve reads the super getCurveRef, so this override does not call itself.
      return (PointFactory) this.getCurve();
   }

   /** How long the point lasts, as setDuration set it. */
   private double duration;

   public double getDuration() {
      return duration;
   }

   public void setDuration(double duration) {
      this.duration = duration;
   }
}
