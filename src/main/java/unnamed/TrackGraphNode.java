package unnamed;

/**
 * A node of a track's device graph that is made from a root path in two steps and is told when it
 * is inserted into its parent, detached from there or reset (ModuleNode). Where it stands, the
 * insert handler and position of its last insertion, is held until it is detached.
 */
public abstract class TrackGraphNode extends Bounded {
    private String rootPath;
    private boolean nodeInitialized;
    private boolean initComplete;
    private InsertHandler insertHandler;
    private int position = -1;

    protected TrackGraphNode() {
    }

    /** Takes the root path the node is made from. */
    protected final void initPath(final String rootPath) {
        this.rootPath = rootPath;
    }

    /** Ends the first step of the construction. */
    protected void initNode() {
        this.nodeInitialized = true;
    }

    /** Ends the construction; it is complete once the first step has run. */
    public void completeInit() {
        this.initComplete = this.nodeInitialized;
    }

    /** Whether both steps of the construction have run. */
    public boolean getInitState() {
        return this.initComplete;
    }

    public abstract BaseType getBaseType();

    public abstract MixerNode getMixer();

    public abstract boolean canHaveChildren();

    public abstract ChannelTrack getChannelTrack();

    public abstract void accept(SampleImporter importer);

    public abstract PathValueResolver getPathResolver();

    public abstract Cursor2 getCursor();

    /** Takes the handler that inserted the node and the position it stands at. */
    public void onInserted(final InsertHandler insertHandler, final int position) {
        this.insertHandler = insertHandler;
        this.position = position;
    }

    /** Forgets where the node stood: it is in no parent any more. */
    protected void onDetached(final InsertHandler insertHandler, final int index) {
        this.insertHandler = null;
        this.position = -1;
    }

    /** Forgets the member values the node keeps, so that it starts again from the defaults. */
    public void onReset() {
        clearState();
    }
}
