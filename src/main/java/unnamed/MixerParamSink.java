/*
 * Marker interface that extends ParameterSink without adding any members.
 */
package unnamed;

public interface MixerParamSink extends ParameterSink {
}
