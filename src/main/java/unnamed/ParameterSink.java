package unnamed;

/**
 * Common supertype of MixerParamSink; declares no members of its own.
 */
public interface ParameterSink {
}
