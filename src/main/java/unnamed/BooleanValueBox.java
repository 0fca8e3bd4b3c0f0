package unnamed;

public class BooleanValueBox implements PropertyHandle {
    protected boolean flag;

    public BooleanValueBox(boolean flag)
    {
        this.flag = flag;
    }

    // AA-TODO void setValue(KeyHandle keyHandle)
}
