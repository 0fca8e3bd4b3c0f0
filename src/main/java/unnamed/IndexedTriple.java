/*
 * Holds two ints and a float as an immutable three-element tuple tied to a parent filter, and
 * exposes them by position as boxed objects.
 */
package unnamed;

import com.drarovan.ramona.core.ValueTuple;

public class IndexedTriple extends ValueTuple
{
    private final int first;
    private final int second;
    private final float third;

    public IndexedTriple(final Filter parentFilter, final int first, final int second, final float third)
    {
        super(parentFilter);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int size()
    {
        return 3;
    }

    @Override
    public Object get(final int index)
    {
        // Positions 0 and 1 give boxed Integers and position 2 a boxed Float. With assertions off,
        // a bad index reaches the default branch and throws IllegalStateException.
        assert index >= 0 && index < this.size();
        switch (index)
        {
            case 0: {
                return first;
            }
            case 1: {
                return second;
            }
            case 2: {
                return third;
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }
}
