/*
 * Declares no members; it extends ParameterBase without adding anything.
 */
package unnamed;

import com.drarovan.ramona.core.ParameterBase;

public interface ParameterMarker2 extends ParameterBase
{
	
}
