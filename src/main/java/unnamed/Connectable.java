/*
 * Marker interface that adds no members of its own to Res.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface Connectable extends Res
{
}
