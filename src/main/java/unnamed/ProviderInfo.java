/*
 * Resource contract exposing title, subtitle, path, enabled and visible state.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

public interface ProviderInfo extends Res {
   String getTitle();

   String getSubtitle();

   String getPath();

   boolean isEnabled();

   boolean isVisible();
}
