package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The hooks of a test session whose client runs remotely: set up with the plugin file and the
 * plugin folder the client reports, they hear each result that the connection reads.
 */
public final class TestHooks {
    private static TestHooks instance;

    private final File pluginPath;
    private final File pluginDir;
    private final List<TestResult> results= new ArrayList<>();

    private TestHooks(File pluginPath, File pluginDir) {
        this.pluginPath= pluginPath;
        this.pluginDir= pluginDir;
    }

    /** Sets up the hooks for the plugin file and folder; later results go to them. */
    public static synchronized void setup(File pluginPath, File pluginDir) {
        instance= new TestHooks(pluginPath, pluginDir);
    }

    /** The hooks set up, or null when no remote client set them up. */
    public static synchronized TestHooks getInstance() {
        return instance;
    }

    public File getPluginPath() {
        return pluginPath;
    }

    public File getPluginDir() {
        return pluginDir;
    }

    public synchronized void onResult(TestResult result) {
        results.add(result);
    }

    /** The results heard so far, in the order they were read. */
    public synchronized List<TestResult> getResults() {
        return new ArrayList<>(results);
    }
}
