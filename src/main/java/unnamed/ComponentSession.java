package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

/**
 * A session of a native component type: the component's state for one owner, held in a block of
 * native memory.
 */
public interface ComponentSession {
	SessionHost getHost();

	NativeMemoryBlock getMemoryBlock();
}
