package unnamed;

public class ObservableHolder implements KeyHandle {
    protected boolean value;

    // AA-TODO void addListener(EventHandler eventHandler)

    public boolean getValue()
    {
        return value;
    }

    // AA-TODO void removeListener(EventHandler eventHandler)

    public void setValue(boolean automationSource)
    {
        this.value = automationSource;
    }
}
