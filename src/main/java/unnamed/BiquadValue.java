package unnamed;

public class BiquadValue {
    protected boolean doublePrecision;

    public boolean isDoublePrecision()
    {
        return doublePrecision;
    }

    public void setDoublePrecision(boolean flag)
    {
        this.doublePrecision = flag;
    }

}
