package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A range of a take lane's composition: the span from its start, of its length, over which the
 * take it refers to plays, at its gain, from its offset into the take (at first, its start: the
 * take plays where it lies).
 */
public class CompRange extends ModelObject {
    private double start;
    private double length;
    private double gain = 1.0;
    private double offset;
    private Object take;

    public static CompRange create(final double start, final double length) {
        final CompRange range = new CompRange();
        range.start = start;
        range.length = length;
        range.offset = start;
        range.finishInit();
        return range;
    }

    protected CompRange() {
    }

    public double getStart() {
        return start;
    }

    public double getLength() {
        return length;
    }

    public double getEnd() {
        return start + length;
    }

    public TimeBounds getBounds() {
        return new TimeBounds(start, getEnd());
    }

    public double getGain() {
        return gain;
    }

    public void setGain(final double gain) {
        this.gain = gain;
    }

    public double getOffset() {
        return offset;
    }

    public void setOffset(final double offset) {
        this.offset = offset;
    }

    /** The part of the range from start to end: the same take at the same gain, from as far into it. */
    public CompRange cut(final double start, final double end) {
        final CompRange part = create(start, end - start);
        part.gain = gain;
        part.offset = offset + start - this.start;
        part.take = take;
        return part;
    }

    /** The take that plays over the range. */
    public Object getTake() {
        return take;
    }

    public void setTake(final TakeReference take) {
        this.take = take;
    }

    public void setTake(final NumericParameterAccess take) {
        this.take = take;
    }

    /** The take as the slot whose clip plays over the range, or null when it is none. */
    public TakeSlot getSlot() {
        return take instanceof TakeSlot ? (TakeSlot) take : null;
    }
}
