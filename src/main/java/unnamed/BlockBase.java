package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.base.platform.NativeOrderedView;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * A block of a preset format's file over its memory: read from it, written as its values and
 * searched through its values (a term is known when one of the values reads as it).
 */
public abstract class BlockBase implements BlockReader, BlockWriter, ConditionSource {
	private final BlockContext context;
	private final NativeMemoryBlock memoryBlock;
	private NativeOrderedView view;

	protected BlockBase(final BlockContext context, final NativeMemoryBlock memoryBlock) {
		this.context = context;
		this.memoryBlock = memoryBlock;
	}

	public BlockContext getContext() {
		return context;
	}

	public NativeMemoryBlock getMemoryBlock() {
		return memoryBlock;
	}

	/** Reads the block's fields from the start of its memory. */
	@Override
	public void read() throws IOException {
		view = memoryBlock.asOrderedView();
		try {
			readFields();
		} finally {
			view.close();
			view = null;
		}
	}

	/** Reads the fields, one after another, with the read methods of the block. */
	protected abstract void readFields() throws IOException;

	/** Reads the next int of the block's memory; only while the fields are read. */
	protected int readInt() throws IOException {
		if (view == null) {
			view = memoryBlock.asOrderedView();
		}
		return view.readInt();
	}

	@Override
	public boolean hasTerm(final String term) {
		final boolean[] found = new boolean[1];
		forEachValue(value -> found[0] |= value != null && String.valueOf(value).equalsIgnoreCase(term));
		return found[0];
	}

	/** Text matches the block when one of its values contains it (case ignored). */
	@Override
	public ConditionResult evaluate(final String text, final ConditionLocation location) {
		final String lower = text.toLowerCase();
		final boolean[] found = new boolean[1];
		forEachValue(value -> found[0] |= value != null && String.valueOf(value).toLowerCase().contains(lower));
		return found[0] ? FileMatchFilter.getInstance() : ResultFactory.empty();
	}
}
