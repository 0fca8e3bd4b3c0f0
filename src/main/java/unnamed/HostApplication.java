package unnamed;

import java.io.File;
import java.util.Map;
import java.util.Timer;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.document.file.DocumentWriter;

/**
 * What the device library asks of the application that hosts it.
 */
public interface HostApplication {
    /**
     * A queue whose submitted task runs on the event dispatch thread after the delay in
     * milliseconds.
     */
    Item2 getItem(int delayMillis);

    void asyncExec(Runnable task);

    void runAtEndOfCurrentEvent(Runnable task);

    boolean isEventDispatchThread();

    void reportError(Throwable error);

    TaskCallbacks getClock();

    Timer getTimer();

    Map<String, String> getNamedValues();

    File getDataDirectory();

    void writeTo(FileHandle handle, DocumentWriter writer);

    String getDisplayName(FileContents fileContents);

    boolean isWordsEnabled();

    boolean isCategoriesEnabled();

    boolean isGenreEnabled();

    boolean isCreatorsEnabled();

    FileEntry openFile(File remotePath);

    /**
     * The file system of the content the program ships with.
     */
    VirtualFileSystem getFileSystem();
}
