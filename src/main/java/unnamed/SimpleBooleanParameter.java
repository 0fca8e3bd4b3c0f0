package unnamed;

public class SimpleBooleanParameter {
    protected boolean flag;

    public SimpleBooleanParameter(boolean flag)
    {
        this.flag = flag;
    }
}
