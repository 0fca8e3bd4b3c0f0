package unnamed;

public abstract class FormatFunction {

    public abstract String format(Object[] args);

    public abstract String getValueName(Object[] args);

    public abstract int getValueBitCount(Object[] args);
}
