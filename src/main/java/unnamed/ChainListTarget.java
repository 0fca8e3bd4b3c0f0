package unnamed;

import java.util.List;

/**
 * A list of chains that files can be pasted into: the files at the given paths become chains at
 * the position the path names.
 */
public interface ChainListTarget {
    void insert(List<String> paths, String path, Envelope envelope);
}
