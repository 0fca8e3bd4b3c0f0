/*
 * Iterates over InsertModifier.values from its first element, and a null element ends the
 * iteration. nextEntry returns the current element and moves on to the next index.
 */
package unnamed;

import java.util.Iterator;

final class ValueArrayIterator implements Iterator {
    private int index;
    private InsertModifier current = InsertModifier.values[0];

    protected ValueArrayIterator() {
    }

    @Override
    public boolean hasNext() {
        return this.current != null;
    }

    public InsertModifier nextEntry() {
        InsertModifier result = this.current;
        this.index++;
        this.current = InsertModifier.values[this.index];
        return result;
    }

    @Override
    public Object next() {
        return nextEntry();
    }
}
