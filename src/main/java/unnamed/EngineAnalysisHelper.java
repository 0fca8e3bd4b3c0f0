package unnamed;

/**
 * What the engine's analysis of a device reports; a model object, which a device's state refers to
 * (ScopeObserverComponent's analysis helper, id 7098).
 */
public class EngineAnalysisHelper extends com.drarovan.ramona.core.ModelObject {
    protected boolean updatedByEngine;

    public boolean isUpdatedByEngine()
    {
        return updatedByEngine;
    }

    public void setUpdatedByEngine(boolean flag)
    {
        this.updatedByEngine = flag;
    }

    /** Adds a listener of the "should_be_updated_by_engine" flag (member 1975). */
    public void bindUpdatedByEngine(final ParameterValue listener)
    {
        getValueListeners(1975).add(listener);
    }

    public void unbindUpdatedByEngine(final ParameterValue listener)
    {
        getValueListeners(1975).remove(listener);
    }

}
