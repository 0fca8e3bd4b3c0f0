package unnamed;

import com.drarovan.base.io.FileStatus;

import java.io.File;

/**
 * A listener of a file the individual file watcher polls, with the state the listener last heard
 * the file in. Each poll compares the file's status with the one read before: a file that is gone
 * is missing, a file whose size or modification time changed since the last poll is being
 * modified, and a file that stays as it was exists. The listener hears of each change of state.
 */
public class WatchListener
{
    final FileListener listener;
    private ListenerState state;
    private FileStatus lastStatus;

    public WatchListener(final FileListener listener, final ListenerState state)
    {
        this.listener = listener;
        this.state = state;
    }

    public ListenerState getState()
    {
        return state;
    }

    /**
     * Takes the status read at the given time (null when the file is missing or unreadable) and
     * tells the listener when the file's state changed.
     */
    public void notify(final File file, final FileStatus status, final long time)
    {
        final ListenerState newState;
        if (status == null)
        {
            newState = ListenerState.MISSING;
        }
        else if (lastStatus != null
            && (lastStatus.getLength() != status.getLength() || lastStatus.getLastModified() != status.getLastModified()))
        {
            newState = ListenerState.BEING_MODIFIED;
        }
        else
        {
            newState = ListenerState.EXISTS;
        }
        lastStatus = status;

        if (newState != state)
        {
            state = newState;
            listener.fileStateChanged(file, newState, time);
        }
    }
}
