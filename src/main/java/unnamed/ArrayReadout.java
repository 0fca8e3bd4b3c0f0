package unnamed;

public interface ArrayReadout {
    void setDataChanged(ModelEvent modelEvent);

    void applyDataChangedData(ParameterValue parameterValue);

    void applyDataChangedEvent(ParameterValue parameterValue);
}
