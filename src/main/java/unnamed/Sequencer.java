package unnamed;

public abstract class Sequencer extends AbstractState implements Tickable
{
    protected Sequencer()
    {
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
