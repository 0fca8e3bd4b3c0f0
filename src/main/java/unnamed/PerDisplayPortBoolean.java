package unnamed;

public class PerDisplayPortBoolean {
    protected boolean flag500;
    protected boolean flag1384;
    protected boolean value;
    protected boolean flag7174;

    public boolean isFlag500()
    {
        return flag500;
    }

    public boolean isFlag1384()
    {
        return flag1384;
    }

    public boolean isValue()
    {
        return value;
    }

    public boolean isFlag7174()
    {
        return flag7174;
    }

    public void setFlag500(boolean flag)
    {
        this.flag500 = flag;
    }

    public void setFlag1384(boolean flag)
    {
        this.flag1384 = flag;
    }

    public void setValue(boolean flag)
    {
        this.value = flag;
    }

    public void setFlag7174(boolean flag)
    {
        this.flag7174 = flag;
    }

}
