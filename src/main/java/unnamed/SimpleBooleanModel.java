package unnamed;

public class SimpleBooleanModel {
    protected boolean flag;

    public SimpleBooleanModel(boolean flag)
    {
        this.flag = flag;
    }
}
