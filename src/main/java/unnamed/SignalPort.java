package unnamed;

public abstract class SignalPort {

    public abstract String getFormat();

    protected abstract String getLabel();

}
