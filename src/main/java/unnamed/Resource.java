package unnamed;

/**
 * A sample resource that takes files: pasted or dropped files are loaded into it, or inserted
 * into it with an action value (its zones, for a multisample).
 */
public interface Resource {
    void load(String[] paths, Object options, Envelope envelope, boolean select);

    void load(String[] paths, Object options, boolean select);

    void prepareInsert(String[] paths, Object value, boolean replace);

    void insertFiles(String[] paths, Object value, Envelope envelope, boolean replace);
}
