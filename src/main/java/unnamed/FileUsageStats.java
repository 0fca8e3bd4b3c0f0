/*
 * Counts how often a user previewed, committed or dropped one file, identified by the file string.
 * recordAction bumps the matching counter, writeFields leaves out counters still at zero, and the
 * JSON constructor reads missing counters back as zero, so the two stay symmetric.
 */
package unnamed;

import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.json.parser.JsonSerializable;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnInt32ValueException;
import com.drarovan.base.json.parser.ValueNotFoundException;

/** Stores record of user interactions with a file */
public final class FileUsageStats extends JsonSerializable
{
    public FileUsageStats(String file)
    {
        this.file = file;
    }

    public FileUsageStats(JsonObject json) throws NotAStringValueException, NotAnInt32ValueException, ValueNotFoundException {
        file = json.getString("file");
        // Defaulting absent counters to zero matches writeFields, which omits zero counts; only
        // the "file" key is required.
        previewCount = json.getIntOrDefault("preview_count", 0);
        commitCount = json.getIntOrDefault("commit_count", 0);
        dropCount = json.getIntOrDefault("drop_count", 0);
    }

    @Override
    protected void writeFields(JsonObject json) {
        json.put("file", file);
        if(previewCount > 0) {
            json.put("preview_count", previewCount);
        }

        if(commitCount > 0) {
            json.put("commit_count", commitCount);
        }

        if(dropCount > 0) {
            json.put("drop_count", dropCount);
        }
    }

    public void recordAction(final FileAction action) {
        // Each action increments exactly one counter; a null action makes the switch throw.
        switch(action) {
            case Preview: ++previewCount; break;
            case Commit: ++commitCount; break;
            case Drop: ++dropCount; break;
        }
    }

    public String getFile()
    {
        return file;
    }

    @Override
    public int hashCode()
    {
        // Hashing uses only the file, so two records for the same file hash alike whatever their
        // counts.
        return file.hashCode();
    }

    private final String file;
    private int previewCount = 0;
    private int commitCount = 0;
    private int dropCount = 0;
}
