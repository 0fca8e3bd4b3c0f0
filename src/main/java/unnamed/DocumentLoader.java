/*
 * Loads documents and devices from supported files; subclasses decide what happens to each loaded
 * entry. The constructor picks the base folder: the application's default directory when
 * createIfMissing is set, otherwise the project's folder. loadDocument passes that folder and the
 * flag on. A loaded document whose header device kind doesn't match the kind given at construction
 * is converted. process sends the first entry to the document handler or the device handler,
 * depending on the type of its content.
 */
package unnamed;

import com.drarovan.base.serial.file.InvalidFileHeaderException;

import java.io.File;
import java.io.IOException;

public abstract class DocumentLoader extends DocumentReader {

   private final com.drarovan.flt.device.DeviceKind device;
    private final File file;
    private final boolean createIfMissing;

    protected abstract void handleDocumentEntry(Value Value, Action Action);

    protected abstract void handleDeviceEntry(Value Value, Action Action);

    protected abstract com.drarovan.flt.device.DeviceKind getDeviceType();

    protected DocumentLoader(Project2 project, com.drarovan.flt.device.DeviceKind device, boolean createIfMissing, Action Action) {
        super(Action);
        this.device = device;
        // With createIfMissing false, the project's folder is read, so project must then be
        // non-null.
        this.file = createIfMissing ? ApplicationInfo.getDefaultDirectory() : project.getFolder().toFile();
        this.createIfMissing = createIfMissing;
    }

    @Override
    public boolean canLoad(com.drarovan.base.io.FileHandle FileHandle) {
        return DeviceFileSupport.isSupportedFile(FileHandle);
    }

    @Override
    public boolean canHandle(Object obj) {
        // Accepts any object; canOpen is the method that checks the type.
        return true;
    }

    @Override
    public boolean canOpen(Object obj) {
        return DeviceFileSupport.isSupportedObject(obj);
    }

    public com.drarovan.ramona.core.ModelObject loadDocument(Object obj, com.drarovan.base.io.FileHandle FileHandle, com.drarovan.flt.library.metadata.master.MetadataRecord device) throws InvalidFileHeaderException, IOException {
        if (DocumentFileSupport.isDocumentFile(FileHandle)) {
            LoadedDocument document = DocumentFileSupport.loadDocument(obj, FileHandle, device, this.file, this.createIfMissing, getDeviceType());
            // When the device kind matches, the document is returned as loaded; otherwise
            // convertDocument is called on it.
            if (document.getHeader().getDeviceKind().matches(this.device)) {
                return document;
            }
            return DeviceFileSupport.convertDocument(document, FileHandle, device);
        }
        // Files that are not documents load as devices, with the last argument fixed at true.
        return DeviceFileSupport.loadDevice(obj, FileHandle, device, this.file, this.createIfMissing, true);
    }

    public com.drarovan.ramona.core.ModelObject asDocument(Object obj, com.drarovan.base.io.FileHandle FileHandle, com.drarovan.flt.library.metadata.master.MetadataRecord device) {
        assert AssertUtil.verify(obj != null);
        assert AssertUtil.verify(FileHandle != null);
        // A device gets the file and the metadata record attached before it is returned as a model
        // object. A LoadedDocument comes back unchanged, and any other object gives null.
        if (obj instanceof com.drarovan.flt.document.core.master.device.Device2) {
            com.drarovan.flt.document.core.master.device.Device2 device2 = (com.drarovan.flt.document.core.master.device.Device2) obj;
            DeviceFileSupport.attachMetadata(device2, FileHandle, device);
            return (com.drarovan.ramona.core.ModelObject) device2;
        } else if (obj instanceof LoadedDocument) {
            return (LoadedDocument) obj;
        } else {
            return null;
        }
    }

    @Override
    public final void process(ItemList list, Action Action) {
        // Only the first entry is examined; the rest of the list is ignored.
        Value entry = list.get(0);
        Object content = entry.getContent();
        if (content instanceof LoadedDocument) {
            handleDocumentEntry(entry, Action);
        } else if (content instanceof com.drarovan.flt.document.core.master.device.Device2) {
            handleDeviceEntry(entry, Action);
        } else {
            // Content of any other type only fails an assertion; with assertions disabled, nothing
            // happens.
            assert AssertUtil.verify(false);
        }
    }

    @Override
    public Object resolve(Object obj, com.drarovan.base.io.FileHandle FileHandle, com.drarovan.flt.library.metadata.master.MetadataRecord device) {
        // resolve and load are the framework-facing names for asDocument and loadDocument.
        return asDocument(obj, FileHandle, device);
    }

    @Override
    public Object load(Object obj, com.drarovan.base.io.FileHandle FileHandle, com.drarovan.flt.library.metadata.master.MetadataRecord device) throws InvalidFileHeaderException, IOException {
        return loadDocument(obj, FileHandle, device);
    }
}
