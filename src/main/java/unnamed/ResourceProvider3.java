/*
 * Answers getResult with getResource, so implementers supply only getResource.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ResourceProvider3 extends ResultHolder {
   IndexValue getResource();

   @Override
   default Res getResult() {
      return this.getResource();
   }
}
