/*
 * Extends ModelRegistry and declares no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ModelRegistry;

public interface ModelRegistryExtension
    extends ModelRegistry
{
}
