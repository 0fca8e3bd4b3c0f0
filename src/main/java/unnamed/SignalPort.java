package unnamed;

public abstract class SignalPort {
    public abstract void setMode(OversamplingMode oversamplingMode);

    public abstract void completeCreation();

    public abstract boolean isConsistent();

    public abstract void setName(String text);

    public abstract String getFormat();

    protected abstract String getLabel();

    public abstract boolean isInput();

    public abstract void initializePortBase();
}
