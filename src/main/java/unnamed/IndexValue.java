package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A position in a numbered row (a channel of a bus, counted from 0) held as an item of a list
 * model, so that a list view can make one cell for each.
 */
public class IndexValue extends ModelObject {
    private final int value;

    public IndexValue(final int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
