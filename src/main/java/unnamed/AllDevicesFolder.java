/*
 * A folder result named "All Devices" whose query comes from a DeviceSource through
 * DeviceQueries.forSource. The create method sets the source, initializes name and query, updates
 * contents and finishes creation, in that order. When read from a document, the source is taken
 * from the enclosing PresetDevicesFilterSection. duplicate makes a new folder from the same source
 * rather than copying state.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.io.File;

public class AllDevicesFolder extends FolderResult implements DeviceSourceResult {
    private DeviceSource sourceFolder;
    static final boolean assertionsDisabled = !AllDevicesFolder.class.desiredAssertionStatus();

    /**
     * initSource must run before finishCreation, because it sets the source, name, query and
     * contents; under assertions the result is checked for validity.
     */
    public static AllDevicesFolder create(final DeviceSource source) {
        final AllDevicesFolder allDevicesFolder = new AllDevicesFolder();
        allDevicesFolder.initSource(source);
        allDevicesFolder.finishCreation();
        if (!AllDevicesFolder.assertionsDisabled && !Asserts2.check(allDevicesFolder.isValid())) {
            throw new AssertionError();
        }
        return allDevicesFolder;
    }

    protected AllDevicesFolder() {
    }

    /**
     * Stores the source before initialize so that the derived query and the following
     * updateContents can use it; a null source fails the assertion.
     */
    protected final void initSource(final DeviceSource sourceFolder) {
        if (!AllDevicesFolder.assertionsDisabled && !Asserts2.check(sourceFolder != null)) {
            throw new AssertionError();
        }
        this.sourceFolder = sourceFolder;
        super.initialize("All Devices", DeviceQueries.forSource(sourceFolder));
        this.updateContents();
    }

    /**
     * Source and query are set before the superclass read so that it sees them; any parent other
     * than PresetDevicesFilterSection raises InvalidDocumentException.
     */
    @Override
    protected void readFromParent(final ParentNode parent) throws InvalidDocumentException {
        if (parent instanceof PresetDevicesFilterSection) {
            this.sourceFolder = ((PresetDevicesFilterSection) parent).getDeviceSource();
            this.query = DeviceQueries.forSource(this.sourceFolder);
        }
        else {
            throw new InvalidDocumentException("AllDevicesFolderResult can only be inside a PresetDevicesFilterSection");
        }
        if (!AllDevicesFolder.assertionsDisabled && !Asserts2.check(this.sourceFolder != null)) {
            throw new AssertionError();
        }
        super.readFromParent(parent);
    }

    public AllDevicesFolder duplicate() {
        return create(this.sourceFolder);
    }

    /**
     * No file backs this folder, so this returns null.
     */
    @Override
    public File getFile() {
        return null;
    }

    @Override
    public String getIconPath() {
        return "browser/all.svg";
    }

    public DeviceSource getSourceFolder() {
        return this.sourceFolder;
    }

    /**
     * Passing the same reference does nothing; otherwise beforeChange runs before the source and
     * its derived query are replaced.
     */
    protected void setSourceFolder(final DeviceSource sourceFolder) {
        if (sourceFolder != this.sourceFolder) {
            this.beforeChange();
            this.sourceFolder = sourceFolder;
            this.query = DeviceQueries.forSource(this.sourceFolder);
        }
    }

    /**
     * The argument must be an AllDevicesFolder, otherwise the cast throws ClassCastException; the
     * source reference is shared, not duplicated.
     */
    @Override
    public void copyFrom(final ContentItem contentItem) {
        final AllDevicesFolder allDevicesFolder = (AllDevicesFolder) contentItem;
        super.copyFrom(contentItem);
        this.sourceFolder = allDevicesFolder.sourceFolder;
        if (!AllDevicesFolder.assertionsDisabled && !Asserts2.check(this.sourceFolder != null)) {
            throw new AssertionError();
        }
    }

    @Override
    public SortableItem duplicateSortable() {
        return this.duplicate();
    }

    @Override
    public ContentItem duplicateContent() {
        return this.duplicate();
    }
}
