package unnamed;

/**
 * Takes the items that an asynchronous load into a project produces. It keeps the project the
 * load runs in, the flag the load was started with, and the envelope the load completes.
 */
public abstract class AsyncResultHandler
{
    private final Project2 project;
    private final boolean flag;
    private final Envelope envelope;

    protected AsyncResultHandler(final Project2 project, final boolean flag, final Envelope envelope)
    {
        this.project = project;
        this.flag = flag;
        this.envelope = envelope;
    }

    public Project2 getProject()
    {
        return project;
    }

    public boolean isBackground()
    {
        return flag;
    }

    public Envelope getEnvelope()
    {
        return envelope;
    }

    /** Takes the results of the load, with the action that completes it. */
    public abstract void onResultGeneric(ItemList results, Action envelope);
}
