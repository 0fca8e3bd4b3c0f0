package unnamed;

import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

public abstract class FolderResBase extends ResType {
    /** The list the folder result descriptors gather their settings into (DynamicFolderResult.addDefaultSettings). */
    public static final List folderSettings = new ArrayList();

    /** The same list under the name PackageFolderResultDescriptor reads. */
    public static final List DEFAULT_CONFIGURATION = folderSettings;

    protected FolderResBase(String name, int id)
    {
        super(name, id);
    }

    public abstract void addDefaultSettings();

    public abstract Class getResClass();

    public abstract void registerDefaults();

    /**
     * The life-cycle step that subclasses also call load.
     */
    public void resetDefaults() {
        load();
    }

    public abstract Class getElementClass();

    public abstract boolean isFolder();

    protected abstract DocumentNode createDocumentElement();

    public abstract void configure();

    public abstract Class getResultClass();

    public abstract boolean isEditable();

    public String getValue(final ResultItem item, final int property) {
        return ((FolderResBase) superDescriptorFor(property, FolderResBase.class)).getValue(item, property);
    }

    protected abstract void setResourceValue(com.drarovan.ramona.core.Res res, int property, String value);

    public abstract String getResourceValue(com.drarovan.ramona.core.Res res, int property);

    protected abstract com.drarovan.ramona.core.ResData createResource();

    /**
     * The settings step that subclasses also call addSettings.
     */
    protected void registerItems(final List settings) {
        addSettings(settings);
    }

    /** The same settings step under the name PackageFolderResultDescriptor's configure() calls. */
    protected void configure(final List settings) {
        addSettings(settings);
    }

    protected void setValue(final ResultItem item, final int property, final String value) {
        ((FolderResBase) superDescriptorFor(property, FolderResBase.class)).setValue(item, property, value);
    }
}
