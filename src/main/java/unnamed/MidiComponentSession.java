package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

/**
 * A session of the MIDI component type ({@link MidiComponent}) for one MIDI owner.
 */
public class MidiComponentSession extends NativeSession {
	public MidiComponentSession(final MidiSessionHost host, final NativeMemoryBlock memoryBlock) {
		super(host, memoryBlock);
	}

	@Override
	public MidiSessionHost getHost() {
		return (MidiSessionHost) super.getHost();
	}
}
