/*
 * Plug-in instance as its owner uses it: owner link, window-visibility parameter, listeners, and
 * load and window state.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface PluginInstance {
    void setOwner(Relationship relationship, ModelObject modelObject);

    KeyHandle getWindowVisibleParameter();

    void addListener(ParameterValue parameterValue);

    void removeListener(ParameterValue parameterValue);

    boolean isLoaded();

    boolean isWindowOpen();
}
