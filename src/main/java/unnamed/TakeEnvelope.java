package unnamed;

/**
 * An automation recorder that records into one take of a take lane (ChannelRoutingContext makes
 * one per take index).
 */
public class TakeEnvelope extends AutomationRecorder
{
	private final Take take;

	public TakeEnvelope(final Host host, final boolean clampValues, final MappingSettings mappingSettings, final Take take) {
		super(host, clampValues, mappingSettings);
		this.take = take;
	}

	/** The take the recorded events go into. */
	public Take getTake() {
		return this.take;
	}
}
