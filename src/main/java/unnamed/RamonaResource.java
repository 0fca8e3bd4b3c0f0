/*
 * Adds no members to Res; it only names a narrower Res type.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface RamonaResource extends Res {
}
