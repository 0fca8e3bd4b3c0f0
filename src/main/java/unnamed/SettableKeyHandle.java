package unnamed;

public class SettableKeyHandle implements KeyHandle {
    protected boolean value;

    public SettableKeyHandle(Object value)
    {
        this.value = value;
    }

    public boolean getValue()
    {
        return value;
    }

    public void setValue(boolean value)
    {
        this.value = value;
    }
}
