package unnamed;

/**
 * An attribute of a component shown in a panel: attribute id, setting index, source and target.
 */
public interface ComponentAttribute {

    int getAttributeId();
    int getSettingIndex();
    void setAttributeId(int value);
    void setSettingIndex(int value);
    void setSource(ParameterValue value);
    void setTarget(ParameterValue value);
}
