package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A set of mappings from a MIDI input straight to engine parameters (a direct MIDI input mapping
 * of the engine configuration), known by the input's name.
 */
public class MidiMappingSet extends ModelObject implements RoutingResourceHolder {
	private final String inputName;

	public MidiMappingSet(final String inputName) {
		this.inputName = inputName;
	}

	public String getInputName() {
		return inputName;
	}
}
