package unnamed;

public class EngineAnalysisHelper {
    protected boolean updatedByEngine;

    public boolean isUpdatedByEngine()
    {
        return updatedByEngine;
    }

    public void setUpdatedByEngine(boolean flag)
    {
        this.updatedByEngine = flag;
    }

}
