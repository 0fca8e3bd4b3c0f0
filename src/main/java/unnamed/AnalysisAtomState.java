package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class AnalysisAtomState extends ModelObject {
    public abstract int getLatency();

    public abstract int getDelay();

    public abstract void setDelay(int index);

    public abstract void setDelayOption(Object value);

    public abstract void setDelayValue(ParameterValue parameterValue);

    public abstract String getName();

    public abstract void setName(String text);

    public abstract void setLabel(String text);

    public abstract void setNameParam(ParameterValue parameterValue);

    public abstract void setNameChoice(ParameterValue parameterValue);

    public abstract boolean isPreventSleep();

    public abstract void setPreventSleep(boolean flag);

    public abstract void setPreventSleepFlag(boolean flag);

    public abstract void setPreventSleepTarget(ParameterValue parameterValue);

    public abstract void setPreventSleepAlias(ParameterValue parameterValue);

    public abstract ModelObject getEngineHelper();

    public abstract ModelObject getAuxObject();
}
