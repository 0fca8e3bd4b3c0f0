package unnamed;

public abstract class Sequencer extends AbstractState implements Tickable
{
    /** Whether the sequencer's own output is muted, apart from its owner's. */
    private boolean locallyMuted;

    protected Sequencer()
    {
    }

    public boolean isLocallyMuted()
    {
        return locallyMuted;
    }

    public void setLocallyMuted(final boolean locallyMuted)
    {
        this.locallyMuted = locallyMuted;
    }

    /**
     * Runs the base update for the given time before change notification, so listeners see the
     * updated state.
     */
    protected final void advance(long time)
    {
        super.update(time);
        this.onChange();
    }
}
