/*
 * An indexed value list with exactly one element, the fixed double given at construction.
 */
package unnamed;

import com.drarovan.ramona.core.IndexedValues;

public class NumericValueHolder extends IndexedValues {
    private final double value;

    public NumericValueHolder(ValueContext parent, double value) {
        super(parent);
        this.value = value;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public Object getItem(int i) {
        assert i >= 0 && i < this.getSize();
        // Index 0 returns the value boxed as a Double. Any other index fails the assertion, or
        // with assertions off throws IllegalStateException.
        switch (i) {
            case 0:
                return this.value;
        }

        throw new IllegalStateException();
    }

    public double getValue() {
        return this.value;
    }
}
