/*
 * Wraps a ScalarParameter by passing it to the core ParameterWrapper constructor.
 */
package unnamed;

public class ScalarParameterWrapper extends com.drarovan.ramona.core.ParameterWrapper {
    public ScalarParameterWrapper(ScalarParameter parameter) {
        super(parameter);
    }
}
