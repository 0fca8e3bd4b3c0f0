package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * Reads and writes one value on model objects, and moves the values of a set of items together:
 * the values are taken when the set is given, and each move adds to the value so taken.
 */
public interface ValueAdjuster extends ValueAccessor
{
    /** Takes the values of the items, for the moves that follow. */
    void initialize(List items);

    /** Drops the values taken. */
    void reset();

    /** Drops the values taken, at the end of the moves. */
    void clear();

    /** Sets the item's value to the value taken plus delta. */
    void addValue(ModelObject item, double delta);

    void writeValue(ModelObject item, Object value);

    Object readValue(ModelObject item);
}
