package unnamed;

public abstract class NumberParameter {
    // NP-TODO void completeInitialization(): called on a subclass that does not have it

    // NP-TODO boolean isInitialized(): called on a subclass that does not have it

    public abstract void dispose();

    protected abstract String getName();

    protected abstract ClipSettings createValueSpec();

    public abstract void beginTouch();

    public abstract void endTouch();
}
