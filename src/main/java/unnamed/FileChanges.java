package unnamed;

/**
 * The files created, deleted and modified in a location since it was last looked at.
 */
public interface FileChanges {
    java.util.Set getCreated();
    java.util.Set getDeleted();
    java.util.Set getModified();
}
