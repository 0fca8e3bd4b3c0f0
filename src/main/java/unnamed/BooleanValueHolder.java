package unnamed;

/**
 * A boolean property of its owner, such as whether an automation lane is active or recording.
 */
public class BooleanValueHolder implements PropertyHandle {
    protected boolean flag;

    public BooleanValueHolder(boolean flag)
    {
        this.flag = flag;
    }

    public void setValue(boolean flag)
    {
        this.flag = flag;
    }
}
