package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The creator column of a search session and of the preset formats that list creators; the formats
 * share one instance.
 */
public class CreatorColumn extends ModelObject {
    private static final CreatorColumn INSTANCE = new CreatorColumn();

    public static CreatorColumn getInstance() {
        return INSTANCE;
    }
}
