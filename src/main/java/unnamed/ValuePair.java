/*
 * Holds an immutable two-field tuple tied to a parent owner, with an int at index 0 and a string
 * at index 1.
 */
package unnamed;

import com.drarovan.ramona.core.Tuple;

public class ValuePair extends Tuple {

    private final int intValue;
    private final String stringValue;

    public ValuePair(TupleOwner parent, final int intValue, final String stringValue) {
        super(parent);
        this.intValue = intValue;
        this.stringValue = stringValue;
    }

    @Override
    public int size() {
        return 2;
    }

    @Override
    public Object getField(final int index) {
        assert index >= 0 && index < size();
        switch (index) {
            case 0:
                return intValue;
            case 1:
                return stringValue;
        }
        // Reached only for an index outside 0..1 when assertions are disabled.
        throw new IllegalStateException();
    }
}
