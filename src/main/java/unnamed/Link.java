package unnamed;

import com.drarovan.base.serial.FieldId;

/**
 * A place in a stored document that refers to a preset: the preset that holds the reference and
 * the field it holds it under.
 */
public class Link {
    private final AtomPreset owner;
    private final FieldId field;

    public Link(final AtomPreset owner, final FieldId field) {
        this.owner = owner;
        this.field = field;
    }

    public AtomPreset getOwner() {
        return owner;
    }

    public FieldId getField() {
        return field;
    }
}
