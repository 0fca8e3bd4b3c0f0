package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The state of an analysis atom: its delay, name, whether it keeps its parent from sleeping, and
 * its engine helper, as the analysis atom descriptor reads and sets them by member id.
 */
public abstract class AnalysisAtomState extends Bounded {
    protected int delay;

    protected String name;

    protected boolean preventSleep;

    protected EngineHelper engineHelper;

    public abstract int getLatency();

    public int getDelay() {
        return delay;
    }

    public void setDelay(final int index) {
        this.delay = index;
    }

    public abstract void setDelayOption(Object value);

    public abstract void setDelayValue(ParameterValue parameterValue);

    public String getName() {
        return name;
    }

    public void setName(final String text) {
        this.name = text;
    }

    public abstract void setLabel(String text);

    public abstract void setNameParam(ParameterValue parameterValue);

    public abstract void setNameChoice(ParameterValue parameterValue);

    public boolean isPreventSleep() {
        return preventSleep;
    }

    public void setPreventSleep(final boolean flag) {
        this.preventSleep = flag;
    }

    public abstract void setPreventSleepFlag(boolean flag);

    public abstract void setPreventSleepTarget(ParameterValue parameterValue);

    public abstract void setPreventSleepAlias(ParameterValue parameterValue);

    public abstract ModelObject getEngineHelper();

    public abstract ModelObject getAuxObject();
}
