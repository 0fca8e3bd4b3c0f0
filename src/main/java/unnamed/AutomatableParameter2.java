/*
 * Marker interface extending ParameterBase; it declares no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ParameterBase;

public interface AutomatableParameter2 extends ParameterBase {
}
