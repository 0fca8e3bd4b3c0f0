/*
 * Declares how a polyphonic XYZ source's fields are set: dimensions, preset identifier and the
 * average X, Y and Z. Each can be set from a plain value or from a ParameterValue in two further
 * forms. The interface also gives access to two child model objects and two data-changed hooks
 * that take a ParameterValue.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The polyphonic XYZ source as its descriptor (PolyphonicObserverAtom) sets and reads its fields;
 * the plain getters and setters of the fields are XyzSourceBase's.
 */
public interface PolyphonicValueSource {
    void setDimensionsValue(int index);

    void setDimensionsObject(ParameterValue parameterValue);

    void setDimensionsFromValue(ParameterValue parameterValue);

    void setPresetIdentifierProperty(String text);

    void setPresetIdentifierObject(ParameterValue parameterValue);

    void setPresetIdentifierAttribute(ParameterValue parameterValue);

    void setAverageXProperty(double value);

    void setAverageYProperty(double value);

    void setAverageZProperty(double value);

    void setAverageXObject(ParameterValue parameterValue);

    void setAverageYObject(ParameterValue parameterValue);

    void setAverageZObject(ParameterValue parameterValue);

    void setAverageXAttribute(ParameterValue parameterValue);

    void setAverageYAttribute(ParameterValue parameterValue);

    void setAverageZAttribute(ParameterValue parameterValue);

    /**
     * The two getters hand out child model objects, so callers can reach them without knowing the
     * implementing class.
     */
    ModelObject getBaseChild();

    ModelObject getEngineAnalysisHelper();

    void setDataChangedHolder(ParameterValue parameterValue);

    void setDataChangedCache(ParameterValue parameterValue);
}
