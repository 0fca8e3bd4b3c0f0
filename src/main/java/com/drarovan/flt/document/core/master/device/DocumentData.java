package com.drarovan.flt.document.core.master.device;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.io.FileReadException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Scheduler;
import com.drarovan.ramona.serial.ReadOptions;

import unnamed.DeviceFileSupport;
import unnamed.DocumentRoot;
import unnamed.PluginDeviceData;

/**
 * The document a plugin device document is loaded from (DeviceDocumentBase.load): made of the
 * device data the device is created with.
 */
public class DocumentData implements DeviceOwner
{
    public static DocumentData of(PluginDeviceData data)
    {
        return new DocumentData(data);
    }

    /**
     * Reads the device document of the file: the data is made for the root object the file holds,
     * named after the file.
     */
    public static DocumentData read(FileHandle handle, ReadOptions options) throws FileReadException
    {
        final ModelObject root;
        try
        {
            root = DeviceFileSupport.read(handle, options);
        }
        catch (final IOException e)
        {
            throw new FileReadException(e.getMessage());
        }
        final PluginDeviceData data = PluginDeviceData.of("", root, null);
        data.setName(handle.getName());
        return new DocumentData(data);
    }

    private DocumentData(PluginDeviceData data)
    {
        mData = data;
    }

    /** The root of the document: the device data it is made of. */
    public DocumentRoot getRoot()
    {
        return mData;
    }

    /** The name the device data is given. */
    @Override
    public String getName()
    {
        return mData.getName();
    }

    /** The plug-in state file is named by the plug-in's id. */
    @Override
    public String getStatePath()
    {
        return mData.getId();
    }

    /** The parameter nodes of the document, in the order they were added. */
    @Override
    public List<ParameterNode> getParameters()
    {
        return mParameters;
    }

    /** The scheduler of the owner above the document the data is made for, or null outside of one. */
    @Override
    public Scheduler getScheduler()
    {
        if (!(mData.getOwner() instanceof ModelObject))
        {
            return null;
        }
        final DeviceOwner owner = ((ModelObject) mData.getOwner()).findAncestor(DeviceOwner.class);
        return owner != null ? owner.getScheduler() : null;
    }

    /** Tells the listeners of the document the data is made for that its components changed. */
    @Override
    public void collectionChanged()
    {
        if (mData.getOwner() instanceof ModelObject)
        {
            ((ModelObject) mData.getOwner()).notifyChanged();
        }
    }

    /** Whether the data's being made for a document is as the value asks. */
    @Override
    public boolean matches(boolean value)
    {
        return (mData.getOwner() != null) == value;
    }

    private final PluginDeviceData mData;

    private final List<ParameterNode> mParameters = new ArrayList<>();
}
