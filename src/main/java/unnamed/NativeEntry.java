package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.base.platform.NativeOrderedView;

import java.io.IOException;

/**
 * An entry of a native table: its fields lie one after another in a block of native memory and are
 * read in order by read(). A subclass reads its own fields after those of its base.
 */
public abstract class NativeEntry {
    private final EntryDescriptor descriptor;
    private final NativeMemoryBlock data;

    /** Where the next field is read; null until read() has started. */
    private NativeOrderedView view;

    protected NativeEntry(final EntryDescriptor descriptor, final NativeMemoryBlock data) {
        this.descriptor = descriptor;
        this.data = data;
    }

    public EntryDescriptor getDescriptor() {
        return this.descriptor;
    }

    public NativeMemoryBlock getData() {
        return this.data;
    }

    /**
     * Starts reading the entry's fields at the start of its block; reading again starts over.
     */
    protected void read() throws IOException, ReadFailureException {
        if (this.view != null) {
            this.view.close();
        }
        this.view = this.data.asOrderedView();
    }

    /** The next field, a 32-bit integer. */
    protected int readInt() throws IOException {
        assert AssertUtil.check(this.view != null);
        return this.view.readInt();
    }

    /** The next field, the index of a context, as the context the descriptor gives for it. */
    protected ContextRef readContext() throws IOException, ReadFailureException {
        final int index = readInt();
        final ContextRef context = this.descriptor.getContext(index);
        if (context == null) {
            throw new ReadFailureException("No context " + index + " in the entry's table");
        }
        return context;
    }
}
