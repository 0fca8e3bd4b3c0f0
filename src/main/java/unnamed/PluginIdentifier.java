/*
 * Builds identifiers from a file path plus a format, name and version, and compares two of them.
 * createFromFile and createFromPath take the format, name and version from ApplicationInfo. create
 * runs initialize and then finishCreation, and with assertions enabled it checks consistency.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.NamedFileRef;

import java.io.File;

public class PluginIdentifier extends PluginIdentifierBase implements NamedFileRef {

   static final boolean assertionsDisabled = !PluginIdentifier.class.desiredAssertionStatus();

   public static PluginIdentifier create(String format, String name, String version, String path) {
        PluginIdentifier pluginIdentifier = new PluginIdentifier();
        pluginIdentifier.initialize(format, name, version, path);
        pluginIdentifier.finishCreation();
        if (!assertionsDisabled && !AssertUtil.verify(pluginIdentifier.isConsistent())) {
            throw new AssertionError();
        }
        return pluginIdentifier;
    }

    public static PluginIdentifier createFromFile(File file) {
        return createFromPath(file.getAbsolutePath());
    }

    public static PluginIdentifier createFromPath(String path) {
        return create(ApplicationInfo.getFormat(), ApplicationInfo.getName(), ApplicationInfo.getVersion(), path);
    }

    protected PluginIdentifier() {
    }

    protected final void initialize(String format, String name, String version, String path) {
        initializeFields(format, name, version, path);
    }

    public boolean isSameAs(PluginIdentifier pluginIdentifier) {
        // Compares only the inherited identifier and namespace fields. A null argument throws
        // NullPointerException.
        return identifier.equals(pluginIdentifier.identifier) && namespace.equals(pluginIdentifier.namespace);
    }
}
