package unnamed;

public abstract class FormatFunction {
    // NP-TODO void addParameter(CcNumberParameter ccNumberParameter): called on a subclass that does not have it

    public abstract String format(Object[] args);

    public abstract String getValueName(Object[] args);

    public abstract int getValueBitCount(Object[] args);
}
