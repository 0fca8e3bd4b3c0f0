package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface PositionRef {
    /** A position that stands on the object. */
    static PositionValue of(final ModelObject object) {
        return new ObjectPositionValue(object);
    }

    ModelObject getObject();
}
