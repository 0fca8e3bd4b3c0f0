package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Copies an entry of an archive on disk into a temporary file of its own, so that a decoder that
 * reads plain files can read it. The temporary file keeps the entry's extension and is deleted when
 * the program exits.
 */
public class ArchiveExtractor {

    private static final ArchiveExtractor INSTANCE = new ArchiveExtractor();

    public static ArchiveExtractor getInstance() {
        return INSTANCE;
    }

    private ArchiveExtractor() {
    }

    /**
     * Extracts the entry of the given name from the archive and returns the file holding its bytes.
     */
    public File extract(final File archive, final String entryName) throws IOException {
        try (ZipFile zipFile = new ZipFile(archive)) {
            final ZipEntry entry = zipFile.getEntry(entryName);
            if (entry == null || entry.isDirectory()) {
                throw new FileNotFoundException(archive.getPath() + File.separator + entryName);
            }
            final String name = new File(entryName).getName();
            final int dot = name.lastIndexOf('.');
            final String suffix = dot >= 0 ? name.substring(dot) : null;
            final File tempFile = File.createTempFile("extracted", suffix);
            tempFile.deleteOnExit();
            try (InputStream in = zipFile.getInputStream(entry)) {
                Files.copy(in, tempFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return tempFile;
        }
    }
}
