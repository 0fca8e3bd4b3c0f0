package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The value of a sine atom. All sine atoms share one value.
 */
public class SineValue extends ModelObject {
    private static final SineValue SHARED = new SineValue();

    /** The shared value, the same object on every call. */
    public static SineValue getShared() {
        return SHARED;
    }
}
