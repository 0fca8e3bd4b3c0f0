/*
 * Adds no members to Res, serving only as a common supertype.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ResultBase extends Res {
}
