/*
 * Declares a resource that exposes a layout and can be refreshed.
 */
package unnamed;

import com.drarovan.ramona.core.Resource;

public interface ScreenSetHost extends Resource {

    Layout getLayout();

    void refresh();
}
