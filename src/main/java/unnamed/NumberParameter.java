package unnamed;

public abstract class NumberParameter {

    public abstract void dispose();

    protected abstract String getName();

    protected abstract ClipSettings createValueSpec();

    public abstract void beginTouch();

    public abstract void endTouch();
}
