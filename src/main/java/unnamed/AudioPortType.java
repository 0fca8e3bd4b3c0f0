package unnamed;

/**
 * The type of a port that carries an audio signal, as the audio input and output vertices of a
 * device graph take it. An audio port joins only an audio port of the other direction. The source
 * it is made for is the value the port falls back to while nothing is connected to it.
 */
public class AudioPortType implements PortDescriptor {
	private final boolean input;
	private final ParamSource source;

	protected AudioPortType(final boolean input, final ParamSource source) {
		this.input = input;
		this.source = source;
	}

	public static AudioPortType createInput(final ParamSource source) {
		return new AudioPortType(true, source);
	}

	public static AudioPortType createOutput(final ParamSource source) {
		return new AudioPortType(false, source);
	}

	@Override
	public boolean isInput() {
		return input;
	}

	/**
	 * An audio port takes audio only; the caller has already checked that the directions differ.
	 */
	@Override
	public boolean isCompatibleWith(final PortDescriptor portDescriptor) {
		return portDescriptor instanceof AudioPortType;
	}

	/**
	 * The audio ports of a graph are its own inputs and outputs: they are always shown.
	 */
	@Override
	public boolean isHidden() {
		return false;
	}

	/**
	 * An audio input left unconnected takes silence, so a graph is complete without it.
	 */
	@Override
	public boolean isOptional() {
		return true;
	}

	@Override
	public Object getDefault() {
		return source;
	}

	/**
	 * A port type made for a graph's vertex belongs to no node of its own.
	 */
	@Override
	public Bounded owner() {
		return null;
	}

	@Override
	public PortDescriptor copyType() {
		return new AudioPortType(input, source);
	}
}
