package unnamed;

/**
 * A failed check that an index lies inside a collection: from 0 to count - 1.
 */
public class IndexRangeValidator implements Condition {

    private final int index;
    private final String description;
    private final int count;

    public IndexRangeValidator(final int index, final String description, final int count) {
        this.index = index;
        this.description = description;
        this.count = count;
    }

    @Override
    public boolean holds() {
        return index < 0 || index >= count;
    }

    @Override
    public String toString() {
        return description + " is not a valid index of " + count + " items";
    }
}
