package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface AnalysisAtomState {
    int getLatency();

    int getDelay();

    void setDelay(int index);

    void setDelayOption(Object value);

    void setDelayValue(ParameterValue parameterValue);

    String getName();

    void setName(String text);

    void setLabel(String text);

    void setNameParam(ParameterValue parameterValue);

    void setNameChoice(ParameterValue parameterValue);

    boolean isPreventSleep();

    void setPreventSleep(boolean flag);

    void setPreventSleepFlag(boolean flag);

    void setPreventSleepTarget(ParameterValue parameterValue);

    void setPreventSleepAlias(ParameterValue parameterValue);

    ModelObject getEngineHelper();

    ModelObject getAuxObject();
}
