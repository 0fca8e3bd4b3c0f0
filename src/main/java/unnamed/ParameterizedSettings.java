package unnamed;

public abstract class ParameterizedSettings {
    public abstract boolean isReady();

    public abstract void configure();

    protected abstract void addParameters();
}
