/*
 * Resource type that also exposes an integer index through getIndex.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface IndexedResource extends Res
{
    int getIndex();
}
