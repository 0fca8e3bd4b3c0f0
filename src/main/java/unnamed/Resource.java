package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.sample.ZoneOptions;

/**
 * A sample resource that takes files: pasted or dropped files are loaded into it, or inserted
 * into it with an action value (its zones, for a multisample).
 */
public interface Resource {
    void load(String[] paths, Object options, Envelope envelope, boolean select);

    void load(String[] paths, Object options, boolean select);

    void prepareInsert(String[] paths, Object value, boolean replace);

    void insertFiles(String[] paths, Object value, Envelope envelope, boolean replace);

    /**
     * Makes a zone of each file at the zone index: keysPerFile keys each from startKey (-1 for
     * none, where the files' root keys place them), unless ignoreRootKey; spread lays the files
     * along the second axis, roundRobin makes them take turns on the same keys.
     */
    void insertZones(String[] paths, ZoneSettings settings, int index, int startKey, int keysPerFile,
                     boolean ignoreRootKey, boolean spread, ZoneOptions options, boolean roundRobin, Envelope envelope);
}
