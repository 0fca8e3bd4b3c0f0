package unnamed;

/**
 * The project tempo as an automatable parameter, in beats per minute.
 */
public interface TempoParameter extends AutomatableParameter
{
	void setValue(double bpm);
}
