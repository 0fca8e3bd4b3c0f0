package unnamed;

/**
 * The audio timing the engine runs with: its sample rate and block size, and the latency it is
 * configured for. The engine's controller sets them when it starts the engine; until then the
 * default settings apply. {@link AudioTimingSettings#acquire()} falls back to these settings when
 * no settings have been pushed on the current thread.
 */
public final class EngineTiming
{
	/**
	 * The latency, in milliseconds, until one is configured.
	 */
	public static final int DEFAULT_LATENCY_MS = 10;

	private static volatile AudioTimingSettings engineSettings = AudioTimingSettings.getDefault();

	private static volatile int latencyMs = DEFAULT_LATENCY_MS;

	private EngineTiming()
	{
	}

	public static AudioTimingSettings getEngineSettings()
	{
		return engineSettings;
	}

	public static void setEngineSettings( final AudioTimingSettings settings )
	{
		assert Assertions3.precondition( settings != null );
		engineSettings = settings;
	}

	public static int getLatencyMs()
	{
		return latencyMs;
	}

	public static void setLatencyMs( final int milliseconds )
	{
		assert Assertions3.precondition( milliseconds > 0 );
		latencyMs = milliseconds;
	}
}
