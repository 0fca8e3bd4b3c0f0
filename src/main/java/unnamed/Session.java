package unnamed;

/**
 * The user's editing session: the grid unit that edits snap to, and whether a batch of edits is
 * open. One session is current at a time.
 */
public class Session
{
    private static final Session CURRENT = new Session();

    /** Grid unit in beats; one beat until the user picks another. */
    private double gridUnit = 1.0;

    private boolean batchMode;

    public static Session current()
    {
        return CURRENT;
    }

    /**
     * Opens a batch in the current session. Calls are not counted, so one endBatch ends every
     * beginBatch.
     */
    public static void beginBatch()
    {
        CURRENT.batchMode = true;
    }

    public static void endBatch()
    {
        CURRENT.batchMode = false;
    }

    public boolean isBatchMode()
    {
        return batchMode;
    }

    public double getGridUnit()
    {
        return gridUnit;
    }

    public void setGridUnit(final double gridUnit)
    {
        this.gridUnit = gridUnit;
    }
}
