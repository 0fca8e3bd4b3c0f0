package unnamed;

public interface CursorControl extends EditTarget {
    boolean isValid();

    double getProgress();

    /** The layout the item sits in: the items beside it, from which it is taken out. */
    java.util.Collection getLayout();

    int getLaneIndex();

    CursorList getList();

    double getTime();

    /** The offset of the event: the time its content or automation starts at. */
    double getOffset();

    ExpressionSelection getExpressionSelection();

    Object getAs(Class<?> type);

    /** Whether the event can be seen as the given type (getAs gives it). */
    default boolean hasType(final Class<?> type) {
        return getAs(type) != null;
    }

    double getPosition();

    boolean hasSteps();

    boolean hasRange();

    int getRangeIndex();

    UpdateMode getMode();

    boolean hasDecoration();

    boolean hasCurve();

    boolean isSelected();

    int getIndex();

    /** The event's flags (fade events answer them). */
    int getFlags();

    ClipRef createSource(int index, boolean flag);

    /** {@link #createSource(int, boolean)}, under the name the clip element renderer calls: the element hit at the index. */
    default ClipRef getValue(final int index, final boolean flag) {
        return createSource(index, flag);
    }

    /** The automation source at the slot. */
    AutomationSource getSource(int slot);

    AutomationSource createSource(int slot, boolean spread, boolean stepped);

    AutomationSource findSource(int outputIndex);

    /** The MIDI channel the event plays on. */
    int getChannel();

    /** What the event plays or controls. */
    Object getTarget();

    /** The descriptor of the model object behind the cursor. */
    ItemDescriptor getDescriptor();

    /** The scale the lane of the cursor maps its values with. */
    LaneScale getScale();

    /** The model object that holds the event. */
    Object getOwner();

    /** What moves the event behind the cursor. */
    default CursorController getController() {
        return CursorController.INSTANCE;
    }

    /** Whether the event, seen as a muteable item, is muted. */
    default boolean getMuteState() {
        return getAs(MuteableItem.class) instanceof MuteableItem item && item.isMuted();
    }

    /** The automation lanes of the event, seen as a segment, or null. */
    default ClipAutomationSet getLanes() {
        return getAs(ParameterSegment.class) instanceof ParameterSegment segment ? segment.getAutomation() : null;
    }


    /** Whether the event is a grid item; grid targets are the ones the renderers cast to Grid. */
    default boolean isGrid() {
        return this instanceof Grid;
    }

    /**
     * The step count stored in the low three bits of the flags (count minus one), always 1..8.
     */
    static int clampSlot(final int flags) {
        return MathUtil2.clamp(1 + (flags & 0x7), 1, 8);
    }

    static boolean isValidSlot(final int flags) {
        final int slot = clampSlot(flags);
        assert DebugAssert.check(isValidStepCount(slot));
        return true;
    }

    static boolean isValidStepCount(final int count) {
        assert DebugAssert.check(count >= 1);
        assert DebugAssert.check(count <= 8);
        return true;
    }

    /**
     * The step flags start at bit 3, above the three-bit count, so bit 0 is mask 8 and bit 7 mask
     * 1024.
     */
    static boolean isBitSet(final int flags, final int bit) {
        assert DebugAssert.check(isValidSlot(flags));
        assert DebugAssert.check(bit >= 0);
        assert DebugAssert.check(bit <= 7);
        return (flags & 1 << 3 + bit) != 0;
    }

    /**
     * Applying the curve twice with bias b bends the value toward 1 for positive b and toward 0
     * for negative b. The endpoints 0 and 1 stay fixed. For example 0.5 with b = 1 gives 0.75,
     * then about 0.94.
     */
    static double applyCurve(double value, final double bias) {
        assert DebugAssert.check(value >= 0.0 && value <= 1.0);
        assert DebugAssert.check(bias >= -1.0 && bias <= 1.0);
        value *= 1.0 + bias - bias * value;
        value *= 1.0 + bias - bias * value;
        assert DebugAssert.check(value >= 0.0 && value <= 1.0);
        return value;
    }

    /**
     * A positive bias moves the value toward 1 by that fraction, and a negative bias moves it
     * toward 0. For example 0.4 with bias 0.5 gives 0.7.
     */
    static double applyBias(final double value, final double bias) {
        assert DebugAssert.ensure(value >= 0.0 && value <= 1.0);
        assert DebugAssert.ensure(bias >= -1.0 && bias <= 1.0);
        if (bias == 0.0) {
            return value;
        }
        if (bias > 0.0) {
            return value + (1.0 - value) * bias;
        }
        return value + value * bias;
    }

    /**
     * Inverse of applyBias: the bias that moves value to target. For example value 0.4 and target
     * 0.7 gives 0.5.
     */
    static double inverseBias(final double value, final double target) {
        assert DebugAssert.ensure(value >= 0.0 && value <= 1.0);
        assert DebugAssert.ensure(target >= 0.0 && target <= 1.0);
        if (target == value) {
            return 0.0;
        }
        if (target > value) {
            return (target - value) / (1.0 - value);
        }
        return -(1.0 - target / value);
    }

    Cursor2 getCursor();

    double getPitch();

    double getSpan();

    /**
     * The value of the note's expression curve at the fraction of its duration (0 its start, 1 its
     * end): straight from one point to the next between two points, the first point's value before
     * it and the last point's after it; a note without points answers its own value.
     */
    static double mapValue(final Note note, final double fraction) {
        final double time = fraction * note.getDuration();
        // previous[0] is the time of the last point before the time (NaN while none), previous[1]
        // its value.
        final double[] previous = {Double.NaN, note.getValue()};
        final double[] result = {Double.NaN};
        note.forEachPoint(point -> {
            if (!Double.isNaN(result[0])) {
                return;
            }
            if (point.getTime() >= time) {
                if (Double.isNaN(previous[0]) || point.getTime() == previous[0]) {
                    result[0] = point.getValue();
                } else {
                    final double amount = (time - previous[0]) / (point.getTime() - previous[0]);
                    result[0] = previous[1] + (point.getValue() - previous[1]) * amount;
                }
            } else {
                previous[0] = point.getTime();
                previous[1] = point.getValue();
            }
        });
        return Double.isNaN(result[0]) ? previous[1] : result[0];
    }

    /**
     * The velocity of the note's repeats at the position (0 to 1) across them: from the note's
     * velocity at 0 to the velocity the last repeat reaches at 1.
     */
    static double evaluateAt(final RangeSelector note, final double time) {
        return note.getVelocity() + (note.getRepeatVelocityEnd() - note.getVelocity()) * time;
    }
}
