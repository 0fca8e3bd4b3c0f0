package unnamed;

public class BiquadValue extends com.drarovan.ramona.core.ModelObject {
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
