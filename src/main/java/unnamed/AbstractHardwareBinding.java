package unnamed;

public abstract class AbstractHardwareBinding {

    public abstract void adjust(double delta, double secondaryDelta);

    public abstract boolean checkAssertion(boolean flag);
}
