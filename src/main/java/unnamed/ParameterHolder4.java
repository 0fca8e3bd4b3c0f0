/*
 * Modulation source that also exposes its parameters and their range definition.
 */
package unnamed;

public interface ParameterHolder4 extends ModulationSource4 {
    com.drarovan.ramona.core.ParameterCollection getParameters();

    ParameterRange getDefinition();
}
