package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface Lockable2 {
    boolean getValue();

    int getFlags();

    boolean isAutomatable();

    Object getDimensions();

    void setDimensionsValue(int index);

    void setDimensions(int index);

    void setDimensionsObject(ParameterValue parameterValue);

    void setDimensionsFromValue(ParameterValue parameterValue);

    Object getPresetIdentifier();

    void setPresetIdentifier(String text);

    void setPresetIdentifierProperty(String text);

    void setPresetIdentifierObject(ParameterValue parameterValue);

    void setPresetIdentifierAttribute(ParameterValue parameterValue);

    double getAverageX();

    double getAverageY();

    double getAverageZ();

    void setAverageX(double value);

    void setAverageY(double value);

    void setAverageZ(double value);

    void setAverageXProperty(double value);

    void setAverageYProperty(double value);

    void setAverageZProperty(double value);

    void setAverageXObject(ParameterValue parameterValue);

    void setAverageYObject(ParameterValue parameterValue);

    void setAverageZObject(ParameterValue parameterValue);

    void setAverageXAttribute(ParameterValue parameterValue);

    void setAverageYAttribute(ParameterValue parameterValue);

    void setAverageZAttribute(ParameterValue parameterValue);

    ModelObject getBaseChild();

    ModelObject getEngineAnalysisHelper();

    void setDataChangedHolder(ParameterValue parameterValue);

    void setDataChangedCache(ParameterValue parameterValue);

    void updateNoteRange(Object value, double value2, double value3, double value4, double value5, double value6, Context context);
}
