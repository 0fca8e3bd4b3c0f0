package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The header a metadata file starts with: the file magic number of the float file formats, the
 * type of the file, its version and revision, then the number of raw metadata values and each
 * value as a name and its text. The contents of the file follow the header.
 */
public final class FileHeaderInfo {
    /** The magic number the float file formats start their files with. */
    public static final int MAGIC_NUMBER = 1114920807;

    private final String type;
    private final int version;
    private final int revision;
    private final Map<String, String> values;

    private FileHeaderInfo(final String type, final int version, final int revision, final Map<String, String> values) {
        this.type = type;
        this.version = version;
        this.revision = revision;
        this.values = Collections.unmodifiableMap(values);
    }

    /**
     * Reads the header at the start of the file.
     */
    public static FileHeaderInfo read(final File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            return read(in);
        }
    }

    /**
     * Reads the header from the stream, which is left at the first byte of the contents.
     */
    public static FileHeaderInfo read(final InputStream input) throws IOException {
        final DataInputStream in = input instanceof DataInputStream d ? d : new DataInputStream(input);
        final int magic = in.readInt();
        if (magic != MAGIC_NUMBER) {
            throw new IOException("Not a metadata file: the magic number is " + magic + ", not " + MAGIC_NUMBER);
        }
        final String type = in.readUTF();
        final int version = in.readInt();
        final int revision = in.readInt();
        final int count = in.readInt();
        if (count < 0) {
            throw new IOException("Invalid number of metadata values: " + count);
        }
        final Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            final String name = in.readUTF();
            values.put(name, in.readUTF());
        }
        return new FileHeaderInfo(type, version, revision, values);
    }

    public String getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public int getRevision() {
        return revision;
    }

    /**
     * The metadata values as the header holds them: each name with its text, in file order.
     */
    public Map<String, String> getValues() {
        return values;
    }
}
