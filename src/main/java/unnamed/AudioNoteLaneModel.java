/*
 * Extends PathConnector with a way to take a ParameterValue listener off the model.
 */
package unnamed;

public interface AudioNoteLaneModel extends PathConnector {

    void removeListener(ParameterValue parameterValue);
}
