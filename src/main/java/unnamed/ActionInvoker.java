package unnamed;

/**
 * The action of a note latch's request_release_notes signal, for the latch's state.
 */
public class ActionInvoker {
    protected final NoteLatchState state;

    public ActionInvoker(NoteLatchState state)
    {
        this.state = state;
    }

    public NoteLatchState getState()
    {
        return state;
    }
}
