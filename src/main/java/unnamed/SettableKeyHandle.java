package unnamed;

public class SettableKeyHandle {
    protected boolean value;

    public boolean getValue()
    {
        return value;
    }

    public void setValue(boolean value)
    {
        this.value = value;
    }
}
