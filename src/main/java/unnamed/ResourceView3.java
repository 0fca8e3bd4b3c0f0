/*
 * A marker interface that makes a Res a resource view.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ResourceView3 extends Res
{
}
