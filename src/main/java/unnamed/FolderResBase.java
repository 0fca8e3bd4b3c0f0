package unnamed;

import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

public abstract class FolderResBase<T> extends ResType<T> {
    /** The list the folder result descriptors gather their settings into (DynamicFolderResult.addDefaultSettings). */
    public static final List folderSettings = new ArrayList();

    /** The same list under the name PackageFolderResultDescriptor reads. */
    public static final List DEFAULT_CONFIGURATION = folderSettings;

    protected FolderResBase(String name, int id)
    {
        super(name, id);
    }

    /*
     * The folder result kinds (DynamicFolderResult, PackageFolderResultDescriptor,
     * AllDevicesFolderResultType) each override some of the steps below and inherit the rest:
     * the settings steps put the kind's members into the shared folder settings list, the class
     * and element steps answer with the kind's instance class, and a flag no kind sets is the
     * one its super descriptor gives.
     */

    public void addDefaultSettings() {
        addSettings(folderSettings);
    }

    public void registerDefaults() {
        registerItems(folderSettings);
    }

    /**
     * The life-cycle step that subclasses also call load.
     */
    public void resetDefaults() {
        load();
    }

    public Class getElementClass() {
        return getInstanceClass();
    }

    /** Whether the results of this kind are folders: true unless the kind or its super kind says otherwise. */
    public boolean isFolder() {
        final ItemDescriptor<?> parent = getSuperDescriptor();
        return parent instanceof FolderResBase ? ((FolderResBase) parent).isFolder() : true;
    }

    /** A new element of this kind, made as the kind makes its items. */
    protected DocumentNode createDocumentElement() {
        return (DocumentNode) createInstance();
    }

    public void configure() {
        configure(DEFAULT_CONFIGURATION);
    }

    /** Whether the results of this kind can be edited: true unless the kind or its super kind says otherwise. */
    public boolean isEditable() {
        final ItemDescriptor<?> parent = getSuperDescriptor();
        return parent instanceof FolderResBase ? ((FolderResBase) parent).isEditable() : true;
    }

    public String getValue(final ResultItem item, final int property) {
        return superDescriptorFor(property, FolderResBase.class).getValue(item, property);
    }

    protected void setResourceValue(final Res res, final int property, final String value) {
        superDescriptorFor(property, FolderResBase.class).setResourceValue(res, property, value);
    }

    public String getResourceValue(final Res res, final int property) {
        return superDescriptorFor(property, FolderResBase.class).getResourceValue(res, property);
    }

    /**
     * The settings step that subclasses also call addSettings.
     */
    protected void registerItems(final List settings) {
        addSettings(settings);
    }

    /** Registers this kind under its parent kind (AllDevicesFolderResultType's registerDefaults). */
    protected void registerItems(final ItemDescriptor<?> parent) {
        register(parent);
    }

    /** The same settings step under the name PackageFolderResultDescriptor's configure() calls. */
    protected void configure(final List settings) {
        addSettings(settings);
    }

    protected void setValue(final ResultItem item, final int property, final String value) {
        superDescriptorFor(property, FolderResBase.class).setValue(item, property, value);
    }
}
