package unnamed;

public class BooleanValueHolder implements PropertyHandle {
    protected boolean flag;

    public BooleanValueHolder(boolean flag)
    {
        this.flag = flag;
    }

    // AA-TODO void setValue(boolean flag)
}
