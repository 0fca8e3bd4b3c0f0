/*
 * Interface extending Res that declares no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface RemoteControlsResource extends Res
{
}
