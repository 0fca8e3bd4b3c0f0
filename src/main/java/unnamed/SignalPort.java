package unnamed;

public abstract class SignalPort {
    // NP-TODO void setMode(OversamplingMode oversamplingMode): called on a subclass that does not have it

    // NP-TODO void completeCreation(): called on a subclass that does not have it

    // NP-TODO boolean isConsistent(): called on a subclass that does not have it

    // NP-TODO void setName(String text): called on a subclass that does not have it

    public abstract String getFormat();

    protected abstract String getLabel();

    // NP-TODO boolean isInput(): called on a subclass that does not have it

    // NP-TODO void initializePortBase(): called on a subclass that does not have it
}
