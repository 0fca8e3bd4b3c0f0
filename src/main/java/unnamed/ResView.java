/*
 * Marker interface adding no members of its own to Res.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ResView extends Res {
}
