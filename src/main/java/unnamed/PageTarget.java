package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface PageTarget {
    double setColor(Color2 color2);

    void setId(int index);

    int getIndex();

    Color2 getBackgroundLightColor();

    void setBackgroundLightColor(Color2 color2);

    void writeBackgroundLightColor(Color2 color2);

    void writeBackgroundLightColorValue(ParameterValue parameterValue);

    void applyBackgroundLightColorValue(ParameterValue parameterValue);

    ModelObject getTouchBeginMatcher();

    ModelObject getTouchEndMatcher();

    ModelObject getBackgroundLightTransmitter();

    void applyBeginTouchAction(ParameterValue parameterValue);

    void applyEndTouchAction(ParameterValue parameterValue);

    void applyBeginTouchListener(ParameterValue parameterValue);

    void applyEndTouchListener(ParameterValue parameterValue);

    void setBeginTouchHandler(BeginTouchHandler handler);

    void setEndTouchHandler(EndTouchHandler handler);
}
