/*
 * Merges control-surface changes for one ranged value proxy and index into a single change. A task
 * is either relative, holding a delta, or ramped, holding a start value and a smooth flag. reduce
 * folds another task into this one, and createEvent, also reached through createBinding, turns the
 * result into a value binding.
 */
package unnamed;

import com.drarovan.flt.control_surface.values.AbstractRangedValueProxy;

public class RangedValueReduction extends ControlSurfaceTask {
    private final int index;
    private boolean ramped;
    private double startValue;
    private double delta;
    private boolean smooth;
    private DoubleList curve;

    public RangedValueReduction(final AbstractRangedValueProxy controlSurfaceObject, double
            delta, int index) {
        super(controlSurfaceObject);
        this.index = index;

        // Relative mode: delta must lie in [-1, 1], and startValue stays 0.
        assert Checks.check(delta >= -1 && delta <= 1);
        this.ramped = false;
        this.delta = delta;
        this.smooth = false;
    }

    public RangedValueReduction(final AbstractRangedValueProxy controlSurfaceObject,
                                double startValue, boolean smooth, int index) {
        super(controlSurfaceObject);
        this.index = index;

        assert Checks.check(startValue >= 0 && startValue <= 1);
        // Ramped mode keeps delta at 0 until reduce folds a relative task in.
        ramped = true;
        this.startValue = startValue;
        this.smooth = smooth;
    }

    public AbstractRelativeControl createEvent() {
        if (ramped) {
            // Example: startValue 0.8 plus a folded delta of 0.3 gives 1.1, which is clamped to
            // 1.0.
            final double targetValue = MathUtil2.clamp(startValue + delta, 0.0, 1.0);
            if (smooth) {
                return new NormalizedValueBinding(null,
                        (AbstractRangedValueProxy) mControlSurfaceObject, targetValue);
            }
            else {
                return new RampedValueBinding(null,
                        (AbstractRangedValueProxy) mControlSurfaceObject, targetValue, curve);
            }
        }
        else {
            // Deltas summed by reduce can leave the range: 0.7 + 0.6 = 1.3 is sent as 1.0.
            final double adjustByAmount = MathUtil2.clamp(delta, -1.0, 1.0);
            return new RelativeValueBinding(null,
                (AbstractRangedValueProxy) mControlSurfaceObject, adjustByAmount);
        }
    }

    @Override
    public Object getReductionKey() {
        // The task itself is the key, so keys compare by equals and hashCode below: same class,
        // same index and the same proxy object.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other == null || other.getClass() != getClass()) return false;

        final RangedValueReduction g = (RangedValueReduction) other;
        return index == g.index && mControlSurfaceObject == g.mControlSurfaceObject;
    }

    @Override
    public int hashCode() {
        return index + ((AbstractRangedValueProxy) mControlSurfaceObject).hashCode()
                + getClass().hashCode();
    }


    @Override
    public void reduce(final DisplayTask other) {

        assert Checks.check(other instanceof RangedValueReduction);
        final RangedValueReduction g = (RangedValueReduction) other;
        assert Checks.check(g.index == index);


        // A ramped g replaces this task's start value. If this task was already ramped and g is
        // not smooth, this task's current target is first kept as a curve point.
        if (g.ramped) {
            if (ramped && !g.smooth) {
                if (null == curve) {
                    curve = new DoubleArrayList(3);
                }
                assert Checks.check(curve != null);
                final double targetValue = MathUtil2.clamp(startValue + delta, 0.0, 1.0);
                int size = curve.size();
                boolean add = true;
                // Points moving the same way merge. With curve [0.2, 0.4] and target 0.6, both
                // steps rise, so 0.4 becomes 0.6. A target of 0.3 reverses direction and is
                // appended.
                if (size >= 2) {
                    final double previous = curve.getDouble(size - 1);
                    final double before = curve.getDouble(size - 2);
                    double diff = targetValue - previous;
                    final double diff1 = previous - before;
                    if (Math.signum(diff) == Math.signum(diff1)) {
                        curve.setDouble(size - 1, targetValue);
                        add = false;
                    }
                }
                if (add) {
                    curve.addDouble(targetValue);
                }
            }
            ramped = true;
            startValue = g.startValue;
            assert Checks.check(startValue >= 0 && startValue <= 1);
            delta = 0;

            if (g.smooth) {
                smooth = true;
                curve = null;
            }
        } else {
            // A relative g only adds its delta. A ramped task thus keeps its start value and
            // shifts its target: start 0.5 with delta 0.2 targets 0.7.
            delta = delta + g.delta;
        }
    }

    @Override
    public ValueEventControl createBinding() {
        return createEvent();
    }
}
