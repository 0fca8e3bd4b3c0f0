package unnamed;

/**
 * The time context of the lanes under a file preview: beats and seconds at the tempo of the
 * preview's own transport (AbstractPreviewPlayer.getPreviewState), read at each call.
 */
public class PreviewContext implements Context {
    protected PreviewTransport playback;

    public PreviewContext(PreviewTransport playback)
    {
        this.playback = playback;
    }

    /** The preview transport's tempo, in beats per minute. */
    private double getTempo()
    {
        return playback.getTransport().getTempo();
    }

    /** The time of the position, measured from the origin, as {@link #toTime} gives it. */
    @Override
    public double map(double origin, double position)
    {
        return toTime(origin, position);
    }

    /** The seconds the preview's tempo gives the beats from the origin to origin + position. */
    @Override
    public double toTime(double origin, double position)
    {
        return getDuration(origin, origin + position);
    }

    /** The beats the preview's tempo plays in the given seconds from the origin. */
    @Override
    public double fromTime(double origin, double time)
    {
        return time * getTempo() / 60.0;
    }

    /** The seconds between the two beat positions. */
    @Override
    public double getDuration(double start, double end)
    {
        return (end - start) * 60.0 / getTempo();
    }
}
