/*
 * Scope source whose function scope is its integer property, so implementers need to supply only
 * getProperty.
 */
package unnamed;

import com.drarovan.ramona.core.FunctionScope;
import com.drarovan.ramona.core.IntegerProperty;

public interface SourceSupplier extends ScopeSource {
   IntegerProperty getProperty();

   @Override
   default FunctionScope getFunctionScope() {
      return getProperty();
   }
}
