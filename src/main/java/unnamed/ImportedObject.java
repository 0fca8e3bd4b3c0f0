package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An object brought in by an import (ObjectReader wraps each value it reads in one), which a
 * track tells apart from the objects the user makes.
 */
public class ImportedObject extends ModelObject {

    private final Object value;

    public static ImportedObject of(final Object value) {
        return new ImportedObject(value);
    }

    protected ImportedObject(final Object value) {
        this.value = value;
    }

    /** The value read from the file. */
    public Object getValue() {
        return value;
    }
}
