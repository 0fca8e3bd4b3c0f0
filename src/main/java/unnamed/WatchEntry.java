package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A file the individual file watcher polls, with the listeners watching it; it is made for the
 * first listener of the file.
 */
public class WatchEntry
{
    final File file;
    final List<WatchListener> listeners = new ArrayList<>();

    public WatchEntry(final File file, final FileListener listener, final ListenerState state)
    {
        this.file = file;
        this.listeners.add(new WatchListener(listener, state));
    }
}
