package unnamed;

/**
 * The value mapping an AutomationRecorder hands to each recorder it creates: the mapping settings
 * (a RecorderMode, or the track's context) the recorder was made with. ValueMapper keeps the
 * mapper-interface reading.
 */
public class RecordingValueMapper
{
	private final MappingSettings settings;

	public RecordingValueMapper(final MappingSettings settings) {
		this.settings = settings;
	}

	public MappingSettings getSettings() {
		return this.settings;
	}
}
