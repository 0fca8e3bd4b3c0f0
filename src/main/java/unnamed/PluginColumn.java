package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The plug-in column of a search session and of the preset formats that list plug-ins; the formats
 * share one instance.
 */
public class PluginColumn extends ModelObject {
    private static final PluginColumn INSTANCE = new PluginColumn();

    public static PluginColumn getInstance() {
        return INSTANCE;
    }
}
