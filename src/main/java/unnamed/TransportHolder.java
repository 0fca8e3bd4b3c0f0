/*
 * A capability that exposes its transport as an object value parameter.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectValueParameter;

public interface TransportHolder extends Capability {
    ObjectValueParameter getTransport();
}
