package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

/**
 * A session of a native component type over the native memory block it was created with.
 */
public abstract class NativeSession implements ComponentSession {
	private final SessionHost host;
	private final NativeMemoryBlock memoryBlock;

	protected NativeSession(final SessionHost host, final NativeMemoryBlock memoryBlock) {
		this.host = host;
		this.memoryBlock = memoryBlock;
	}

	@Override
	public SessionHost getHost() {
		return host;
	}

	@Override
	public NativeMemoryBlock getMemoryBlock() {
		return memoryBlock;
	}
}
