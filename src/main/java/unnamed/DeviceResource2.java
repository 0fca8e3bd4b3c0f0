/*
 * Marker interface extending Res with no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface DeviceResource2 extends Res {
}
