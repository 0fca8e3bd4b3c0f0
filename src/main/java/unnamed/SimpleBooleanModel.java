package unnamed;

/**
 * A boolean model that only holds its value.
 */
public class SimpleBooleanModel implements BooleanModel {
    protected boolean flag;

    public SimpleBooleanModel(boolean flag)
    {
        this.flag = flag;
    }

    public boolean getBoolValue()
    {
        return this.flag;
    }

    @Override
    public void setBoolValue(boolean flag)
    {
        this.flag = flag;
    }
}
