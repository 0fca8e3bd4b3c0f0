/*
 * Immutable boolean value with two shared instances, TRUE and FALSE, handed out by of. Every
 * mutator and listener method throws IllegalStateException. isObservable and isSettable both
 * report false, so callers can check before trying to change or observe it.
 */
package unnamed;

public class BoolConstant extends BoolValue {
    public static final BoolValue FALSE = new BoolConstant(false);
    public static final BoolValue TRUE = new BoolConstant(true);
    /**
     * Separate copy of the flag; the getters below read it rather than any inherited state.
     */
    private boolean value;

    public static final BoolValue of(boolean flag) {
        // Always returns one of the two shared instances, so results can be compared by identity.
        return flag ? TRUE : FALSE;
    }

    private BoolConstant(boolean value) {
        super(value);
        this.value = value;
    }

    @Override
    public boolean getBoolValue() {
        return this.value;
    }

    @Override
    public void setBoolValue(boolean newValue) {
        throw new IllegalStateException("this class is constant.");
    }

    public Boolean getBoxedValue() {
        return this.value;
    }

    @Override
    public Object getValue() {
        return this.getBoxedValue();
    }

    @Override
    public void setValue(Object value) {
        throw new IllegalStateException("this class is constant.");
    }

    @Override
    public boolean isObservable() {
        return false;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void addListener(ParameterValue listener) {
        throw new IllegalStateException("this class is constant.");
    }

    @Override
    public void removeListener(ParameterValue listener) {
        throw new IllegalStateException("this class is constant.");
    }
}
