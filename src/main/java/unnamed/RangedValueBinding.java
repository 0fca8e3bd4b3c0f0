package unnamed;

public abstract class RangedValueBinding {

    public abstract void setNormalizedValue(double value);

    public abstract boolean isDocumentThread();

    public abstract boolean verify(boolean flag);

    public abstract double mapToRange(double value);

    public abstract Object getValueProxy();
}
