package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.io.File;

/**
 * The identity of a plug-in file: the application format, name and version that name it and the
 * path it is found at. The identifier is the path; the namespace is the application's format,
 * name and version, so that two identifiers are the same file for the same application.
 */
public abstract class PluginIdentifierBase extends ModelObject {
    protected String format;
    protected String name;
    protected String version;
    protected String path;
    protected String identifier;
    protected String namespace;
    private boolean created;

    protected final void initializeFields(final String format, final String name, final String version, final String path) {
        this.format = format;
        this.name = name;
        this.version = version;
        this.path = path;
        this.identifier = path;
        this.namespace = format + "/" + name + "/" + version;
    }

    /** The last step of a create method. */
    protected final void finishCreation() {
        created = true;
    }

    /** Whether the identifier was made completely. */
    @Override
    public boolean isConsistent() {
        return created && identifier != null && namespace != null;
    }

    public String getPath() {
        return path;
    }

    /** The name shown for the plug-in: its file's name. */
    public String getDisplayName() {
        return new File(path).getName();
    }
}
