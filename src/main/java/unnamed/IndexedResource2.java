/*
 * A resource that also reports an integer index.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface IndexedResource2 extends Res {
    int getIndex();
}
