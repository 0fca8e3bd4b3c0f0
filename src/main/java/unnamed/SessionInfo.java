package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * What an editing session left in its undo history folder: the file "session-info", whose
 * "closed-cleanly" entry tells whether the session ended normally.
 */
public final class SessionInfo {
    static final String FILE_NAME = "session-info";

    private final boolean closedCleanly;

    private SessionInfo(boolean closedCleanly) {
        this.closedCleanly = closedCleanly;
    }

    /**
     * Reads the session file of the folder; a missing or unreadable file throws.
     */
    public static SessionInfo read(File directory) throws IOException {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(new File(directory, FILE_NAME).toPath(), StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        return new SessionInfo(Boolean.parseBoolean(properties.getProperty("closed-cleanly")));
    }

    public boolean wasClosedCleanly() {
        return this.closedCleanly;
    }
}
