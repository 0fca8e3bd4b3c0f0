package unnamed;

import java.io.File;

/**
 * An output that a test reports under an id, to be compared with the output expected for that
 * id: a file, or a text with a description.
 */
public final class ReportOutput {

    private final String id;
    private final File file;
    private final String text;
    private final String description;

    ReportOutput(final String id, final File file, final String text, final String description) {
        this.id = id;
        this.file = file;
        this.text = text;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    /**
     * The reported file, or null for a text output.
     */
    public File getFile() {
        return file;
    }

    /**
     * The reported text, or null for a file output.
     */
    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return id + ": " + (file != null ? file.getPath() : description);
    }
}
