package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the insert modifiers whose bits are set in a mask, lowest bit first.
 */
final class ModifierMaskIterator implements Iterator<InsertModifier> {
    private int remaining;

    ModifierMaskIterator(final int mask) {
        this.remaining = mask;
    }

    @Override
    public boolean hasNext() {
        return this.remaining != 0;
    }

    @Override
    public InsertModifier next() {
        if (this.remaining == 0) {
            throw new NoSuchElementException();
        }
        final int index = Integer.numberOfTrailingZeros(this.remaining);
        this.remaining &= this.remaining - 1;
        return InsertModifier.values[index];
    }
}
