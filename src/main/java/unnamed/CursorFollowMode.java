/*
 * Lists the cursor follow modes as named bindings, each with an integer code from 0 to 5, returned
 * by getLength, and a lowercase name. All constants share order 2007 and one label key, and each
 * starts with no action binding until setOwner attaches one.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum CursorFollowMode implements NamedBinding
{
	FOLLOW_SELECTION(0, "follow_selection"), 
	FIRST_DEVICE(1, "first_device"), 
	FIRST_INSTRUMENT(2, "first_instrument"), 
	FIRST_AUDIO_EFFECT(3, "first_audio_effect"), 
	FIRST_INSTRUMENT_OR_DEVICE(4, "first_instrument_or_device"), 
	LAST_DEVICE(5, "last_device");

	private final int length;
	private final String name;
	private ActionBinding definition;

	private CursorFollowMode(final int length, final String name) {
		assert name != null;
		assert !name.isEmpty();
		this.length = length;
		this.name = name;
	}

	@Override
	public int getLength() {
		return this.length;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public int getOrder() {
		return 2007;
	}

	@Override
	public String getLabel() {
		return "float_core.control_surface_device_cursor_follow_mode";
	}

	@Override
	public ActionBinding getDefinition() {
		return this.definition;
	}

	public void setOwner(final ActionBinding binding) {
		assert binding != null;
		// Assertions allow one owner per constant; since constants are singletons, that binding is
		// shared by every user of the mode.
		assert this.definition == null;
		this.definition = binding;
	}
}
