/*
 * Declares no members of its own; it only extends Res.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ResourceHandle5 extends Res {
}
