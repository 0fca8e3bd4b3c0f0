package unnamed;

public abstract class AbstractRange {
    public abstract void finishInitialization();

    public abstract boolean validate();

    public abstract void initializeRange();

    protected abstract void setMinimum(double value);

    protected abstract void setMaximum(double value);
}
