package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * A channel's crossfade setting as the extension API's mixer sees it.
 */
public interface CrossfadeModule {
  Res getCrossfadeParam();
}
