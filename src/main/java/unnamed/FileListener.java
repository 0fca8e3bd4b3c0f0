package unnamed;

import java.io.File;

/**
 * What the individual file watcher tells about a watched file: each change of its state (exists,
 * missing, being modified), with the time of the poll that saw it.
 */
public interface FileListener
{
    void fileStateChanged(File file, ListenerState state, long time);
}
