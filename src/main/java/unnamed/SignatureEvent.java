package unnamed;

/**
 * A point of a time-signature lane: from its time on, the signature it holds applies, packed as
 * {@link ModulationTarget} packs it. A signature steps from one point to the next; it is never
 * interpolated, and a point has no length.
 */
public class SignatureEvent extends Breakpoint2 implements TimeSignatureBreakpoint {
    private int signature;

    /**
     * A point at the given time holding the packed signature.
     */
    public static SignatureEvent create(final double time, final int signature) {
        final SignatureEvent event = new SignatureEvent();
        event.setTime(time);
        event.setPosition(time);
        event.signature = signature;
        return event;
    }

    @Override
    public int getNumerator() {
        return ModulationTarget.numerator(signature);
    }

    @Override
    public int getDenominator() {
        return ModulationTarget.denominator(signature);
    }

    @Override
    public double getValueIn(final PointFactory pointFactory) {
        return signature;
    }

    @Override
    public void setValueAt(final double value, final PointFactory pointFactory) {
        this.signature = (int) value;
    }

    /**
     * The point changes nothing when the point before it holds the same signature.
     */
    @Override
    public boolean isBetween(final Breakpoint2 previous, final Breakpoint2 next, final PointFactory pointFactory) {
        return holdsSameSignature(previous);
    }

    @Override
    public boolean canMergeWith(final Breakpoint2 previous, final Breakpoint2 next, final PointFactory pointFactory) {
        return holdsSameSignature(previous);
    }

    private boolean holdsSameSignature(final Breakpoint2 other) {
        return other instanceof SignatureEvent && ((SignatureEvent) other).signature == signature;
    }

    /**
     * The point at the given time up to the next point: it holds this point's signature.
     */
    @Override
    public SignatureEvent interpolateTo(final Breakpoint2 next, final double time, final PointFactory pointFactory) {
        return create(time, signature);
    }

    @Override
    public SignatureEvent splitAtWith(final Breakpoint2 next, final double time, final PointFactory pointFactory) {
        return interpolateTo(next, time, pointFactory);
    }

    @Override
    public void copyLevelFrom(final Breakpoint2 other) {
        this.signature = ((SignatureEvent) other).signature;
    }

    @Override
    public SignatureEvent copy() {
        final SignatureEvent copy = create(getTime(), signature);
        copy.setPosition(getPosition());
        copy.setOffset(getOffset());
        return copy;
    }

    @Override
    public Breakpoint2 duplicate() {
        return copy();
    }

    /**
     * A point that holds no valid signature takes no effect.
     */
    @Override
    public boolean isEnabled() {
        return ModulationTarget.isValid(signature);
    }

    /**
     * The packed signature the point holds.
     */
    @Override
    public void setValue(final double value) {
        setValueAt(value, getCurveRef());
    }
}
