package unnamed;

/**
 * An observable boolean value as its readers see it (a button's enabled flag, a test node's run
 * and error flags, an analysis' busy flag): BoolValue is the settable one.
 */
public interface BooleanValue extends KeyHandle {
    boolean getBoolValue();

    /** Tells the listeners when the value changes; a constant (BoolConstant) refuses any write. */
    void setBoolValue(boolean value);
}
