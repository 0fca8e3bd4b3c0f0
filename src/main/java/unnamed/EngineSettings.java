package unnamed;

import java.io.File;

/**
 * Where the audio engine is and where it writes: its executable, named by the setting
 * {@value #EXECUTABLE_PROPERTY} (a system property), and its log file, whose folder is the
 * engine's working folder.
 */
public final class EngineSettings {
    /**
     * The setting that names the engine executable.
     */
    public static final String EXECUTABLE_PROPERTY = "engineExecutable";

    private final File executable;
    private final File logFile;

    public EngineSettings(final File executable, final File logFile) {
        this.executable = executable;
        this.logFile = logFile;
    }

    /**
     * The settings of this run: the executable the setting names, none when it is not set.
     */
    public static EngineSettings fromSystemProperties(final File logFile) {
        final String path = System.getProperty(EXECUTABLE_PROPERTY);
        return new EngineSettings(path == null || path.isEmpty() ? null : new File(path), logFile);
    }

    /**
     * False when no engine executable is set, so no engine can be launched.
     */
    public boolean isConfigured() {
        return this.executable != null;
    }

    public File getExecutable() {
        return this.executable;
    }

    public File getLogFile() {
        return this.logFile;
    }

    public File getWorkingDirectory() {
        return this.logFile.getParentFile();
    }
}
