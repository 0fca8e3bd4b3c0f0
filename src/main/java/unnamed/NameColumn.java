package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The name column of a search session and of the preset formats, which all list their presets'
 * names; the formats share one instance.
 */
public class NameColumn extends ModelObject {
    private static final NameColumn INSTANCE = new NameColumn();

    public static NameColumn getInstance() {
        return INSTANCE;
    }
}
