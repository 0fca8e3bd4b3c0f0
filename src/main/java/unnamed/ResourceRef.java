/*
 * A Res subtype that declares no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ResourceRef extends Res {
}
