package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The vendor column of a search session and of the preset formats that list vendors; the formats
 * share one instance.
 */
public class VendorColumn extends ModelObject {
    private static final VendorColumn INSTANCE = new VendorColumn();

    public static VendorColumn getInstance() {
        return INSTANCE;
    }
}
