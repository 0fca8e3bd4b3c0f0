package unnamed;

import com.drarovan.ramona.core.IntegerProperty;

/**
 * Where a count badge reads its count: an integer property, answered as a count result.
 */
public class CountSource {
    private final IntegerProperty count;

    public CountSource(final IntegerProperty count) {
        this.count = count;
    }

    public IntegerProperty getCount() {
        return count;
    }

    /** The count as a query result: the property's value, 0 while it has none. */
    public Object getValue() {
        return new CountResult(count.isAvailable() ? count.getIntegerValue() : 0);
    }
}
