package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.ReadOptions;

import unnamed.AssertUtil;
import unnamed.DeviceBinding;
import com.drarovan.ramona.core.ObjectFinder;
import unnamed.PluginDeviceData;
import unnamed.PluginNode;
import unnamed.DocumentRoot;
import unnamed.FltDocument;

/**
 * Base of the plugin device documents (PluginDeviceDocument, ClapDevice, Vst2Device): a device node
 * that is loaded from a document and holds its device data. The factories of the subclasses load
 * it, then finish the load, then initialize it with the device data.
 */
public abstract class DeviceDocumentBase extends DeviceNode
{
    protected DeviceDocumentBase()
    {
        setObjectType(PluginDeviceDescriptor.of(getClass()));
    }

    /**
     * Loads the new device from the document made of the device data, then applies the data, file
     * and metadata to it, as PluginDeviceDocument's factories do.
     */
    protected static <T extends DeviceDocumentBase> T loadDevice(T device, PluginDeviceData data, FileHandle file, Metadata metadata)
    {
        assert AssertUtil.isTrue(data != null);
        DocumentData document = DocumentData.of(data);
        // finishLoad must run after load, which also refreshes the state.
        device.load(document.getRoot(), document);
        device.finishLoad();
        // The loaded structure is in place before the device data, file and metadata are applied.
        device.initialize(data, file, metadata, true, null);
        assert AssertUtil.isTrue(device.isConsistent());
        return device;
    }

    /** Takes the document this device is loaded from; a subclass refreshes its state after it. */
    protected void load(DocumentRoot root, DocumentData data)
    {
        mRoot = root;
        mData = data;
    }

    /** Ends the load as a create method ends: the device counts as initialized from here on. */
    protected void finishLoad()
    {
        finishInit();
    }

    /**
     * Applies the device data, file and metadata to the loaded structure: the device holds them
     * from here on.
     */
    protected void initialize(PluginDeviceData data, FileHandle file, Metadata metadata, boolean loaded, Object options)
    {
        mDeviceData = data;
        mFile = file;
        mMetadata = metadata;
        PluginDeviceDescriptor.store(this, data);
    }

    /** Brings the device's state up to date with what was loaded: the loaded document's device data. */
    protected void refreshState()
    {
        mDeviceData = mData != null ? (PluginDeviceData) mData.getRoot() : null;
        if (mDeviceData != null)
        {
            PluginDeviceDescriptor.store(this, mDeviceData);
        }
    }

    /** A device read back is loaded from the device data it was saved with, as loadDevice loads a new one. */
    @Override
    public void finishRead(final ReadOptions options)
    {
        super.finishRead(options);
        reload();
    }

    /** A copy is loaded from the device data of the original. */
    @Override
    public void initAfterCopy(final ModelObject original)
    {
        super.initAfterCopy(original);
        reload();
    }

    private void reload()
    {
        final PluginDeviceData data = PluginDeviceDescriptor.read(this);
        final DocumentData document = DocumentData.of(data);
        load(document.getRoot(), document);
        initialize(data, null, null, true, null);
    }

    /** The hosted plug-in: the first plug-in node below the device, or null while it has none. */
    @Override
    public PluginNode getPluginNode()
    {
        return ObjectFinder.findAll(this, PluginNode.class, null).findFirst().orElse(null);
    }

    /** The device data the device holds (refreshState, initialize). */
    public PluginDeviceData getDeviceData()
    {
        return mDeviceData;
    }

    public FileHandle getFile()
    {
        return mFile;
    }

    public Metadata getMetadata()
    {
        return mMetadata;
    }

    protected PluginDeviceData createDeviceData(DeviceBinding binding)
    {
        // New device data always starts with an empty string as its id.
        return PluginDeviceData.of("", this, binding);
    }

    protected Class getDataClass()
    {
        return PluginDeviceData.class;
    }

    protected DocumentData toFlt(FltDocument device)
    {
        return DocumentData.of((PluginDeviceData)device);
    }

    protected DeviceOwner toDeviceOwner(FltDocument device)
    {
        return toFlt(device);
    }

    protected FltDocument createDocument(DeviceBinding binding)
    {
        return createDeviceData(binding);
    }

    private DocumentRoot mRoot;

    private DocumentData mData;

    private PluginDeviceData mDeviceData;

    private FileHandle mFile;

    private Metadata mMetadata;
}
