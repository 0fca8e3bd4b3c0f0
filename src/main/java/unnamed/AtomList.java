package unnamed;

import com.drarovan.base.serial.FieldId;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored list of atom elements, kept under one field of an atom preset.
 */
public class AtomList implements AtomElement {
    private final FieldId fieldId;
    private final List<AtomElement> elements = new ArrayList<>();

    public AtomList(final FieldId fieldId) {
        this.fieldId = fieldId;
    }

    public FieldId getFieldId() {
        return fieldId;
    }

    public int size() {
        return elements.size();
    }

    public AtomElement get(final int index) {
        return elements.get(index);
    }

    public void add(final AtomElement element) {
        elements.add(element);
    }

    public void add(final AtomElement element, final int index) {
        elements.add(index, element);
    }

    /** Appends the preset as an entry of the list. */
    public void add(final AtomPreset atom) {
        add(new AtomEntry(atom));
    }
}
