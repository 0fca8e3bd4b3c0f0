package unnamed;

/**
 * The events of a project that followers listen to.
 */
public interface ProjectEvents {
    /** The listeners told of each change to the project; each is handed the change's EventArgs. */
    ListenerList<ParameterValue> getChanges();

    /** A new cursor over the project's tracks, whose source holds the track it is on. */
    AbstractChainedDevice createCursor();
}
