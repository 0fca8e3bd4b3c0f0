package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A lock a user holds on a part of a shared document, as the requests that transfer locks carry it.
 */
public class LockData extends ModelObject {
    public LockData() {
    }

    @Override
    public ItemFactory getFactory() {
        return LockType.INSTANCE;
    }
}
