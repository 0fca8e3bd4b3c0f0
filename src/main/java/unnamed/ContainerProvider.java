/*
 * Declares a provider that also exposes a container boolean parameter.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

public interface ContainerProvider extends Provider {
  BooleanValueParameter getContainer();
}
