/*
 * Defines the single clip-category component type named "midi". The constructor passes a
 * four-character code built from 'm', 'i', 'd', 'i' and the value 16 to the superclass, then
 * registers parameters; the only parameter collected is ClipParameter. Both session overrides
 * delegate to createSession.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.util.Collection;

public final class MidiComponent extends NativeComponentType {
	private static final MidiComponent INSTANCE = new MidiComponent();

	public static MidiComponent getInstance() {
		return INSTANCE;
	}

	private MidiComponent() {
		super("midi", FourCharCode.fromChars('m', 'i', 'd', 'i'), 16);
		registerParameters();
	}

	@Override
	public ComponentCategory getCategory() {
		return ComponentCategory.CLIPS;
	}

	@Override
	protected void collectParameters(Collection outList) {
		outList.add(ClipParameter.getInstance());
	}

	public MidiComponentSession createSession(SessionHost midiOwner, NativeMemoryBlock nativeMemoryBlock) {
		// The host must be a MidiSessionHost, or the cast throws ClassCastException.
		return new MidiComponentSession((MidiSessionHost) midiOwner, nativeMemoryBlock);
	}

	@Override
	public ComponentSession createComponentSession(final SessionHost listener, final NativeMemoryBlock block) {
		return createSession(listener, block);
	}

	@Override
	public NativeSession createNativeSession(SessionHost listener, NativeMemoryBlock block) {
		return createSession(listener, block);
	}
}
