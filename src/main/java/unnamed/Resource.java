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

    // The zone groups of a multisample, as its editor's group view reads and changes them.

    /** The zone groups, in order (ZoneGroup items). */
    java.util.List getGroups();

    /** The zone groups as the list the group view shows, one view per group. */
    java.util.List getGroupModel();

    int getGroupCount();

    ZoneGroup getGroup(int index);

    /** The position of the group among the groups, or -1. */
    int indexOfGroup(ZoneGroup group);

    /** Adds a new, empty group of the name after the others. */
    void addGroup(String name);

    /** The group of the zones that are in none of the groups. */
    ZoneGroup getUnassignedGroup();

    /** The state of the multisample's editor (its selected zone groups). */
    MultisampleEditorState getEditorState();
}
