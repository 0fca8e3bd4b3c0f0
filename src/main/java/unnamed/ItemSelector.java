/*
 * Declares one operation that makes the item of a given resource visible.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ItemSelector {
    void makeItemVisible(Res res);

}
