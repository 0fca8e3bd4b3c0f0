package unnamed;

public interface AudioNoteLaneModel extends PathConnector {

    void addListener(ParameterValue parameterValue);

    void removeListener(ParameterValue parameterValue);
}
