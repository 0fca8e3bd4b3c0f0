/*
 * Refers to an item through the core resource it returns.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ResourceItemRef {
    Res getResource();
}
