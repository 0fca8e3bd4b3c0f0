package unnamed;

/**
 * The kind of signal a port or parameter carries: audio (a track's audio type) or a scalar value
 * (the parameters a device adds through ParameterFactory).
 */
public enum SignalType {
	AUDIO,
	SCALAR
}
