/*
 * Stored test result that also records a key, a file and a backup file, can write them to a stream
 * and be rebuilt from one, and always reports itself as critical.
 */
package unnamed;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;
import java.io.File;
import java.io.IOException;

public abstract class AddonResource extends StoredTestResult {
    private final File backupFile;
    private final File file;
    private final String key;

    protected AddonResource(DataReader reader, FileSerializer serializer, int i) throws IOException {
        super(reader, i);
        // Fields are read after the superclass part in the same order write emits them: key, file,
        // then backup file; changing one side breaks reading the other.
        this.key = reader.readString();
        this.file = serializer.read(reader, i);
        this.backupFile = serializer.read(reader, i);
    }

    @Override
    public void write(DataWriter writer, FileSerializer serializer) throws IOException {
        super.write(writer, serializer);
        writer.writeString(this.key);
        serializer.write(writer, this.file);
        serializer.write(writer, this.backupFile);
    }

    protected AddonResource(String key, File file, File backupFile, StackTraceElement[] stackTrace) {
        super(stackTrace);
        this.key = key;
        this.file = file;
        this.backupFile = backupFile;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public File getFile() {
        return this.file;
    }

    public File getBackupFile() {
        return this.backupFile;
    }

    @Override
    public boolean isCritical() {
        return true;
    }
}
