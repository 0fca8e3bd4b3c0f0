package unnamed;

import java.util.List;

/**
 * The data entries a project carries for its host, each a block of bytes.
 */
public interface DataEntries {
    /** Replaces the entries with the given ones. */
    void setEntries(List<byte[]> entries);
}
