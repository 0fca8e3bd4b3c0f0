/*
 * A marker interface that extends Res and adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface CoreResource extends Res
{
}
