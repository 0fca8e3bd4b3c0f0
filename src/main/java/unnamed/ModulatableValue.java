package unnamed;

import com.drarovan.ramona.core.ValueNode;

/**
 * Marker interface for values that can be modulated.
 */
public interface ModulatableValue extends ValueNode
{
}
