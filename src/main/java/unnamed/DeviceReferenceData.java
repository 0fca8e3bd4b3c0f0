/*
 * Keeps a plug-in device reference's state in plain fields and one list. The concrete getters and
 * setters read and write these fields directly. The parameter-based setters, the alternate
 * setters, the action-driven setters, copying, snapshots and descriptor lookups are declared
 * abstract here, so each subclass decides how they work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.flt.document.core.master.device.DeviceOwner;

/**
 * The reference to a plug-in device: its name, vendor, latest installed version, whether it is
 * missing, and the plug-in devices it stands for. Its descriptor (PluginDeviceReference) reads
 * and writes these fields.
 */
public abstract class DeviceReferenceData extends ModelObject {
    /**
     * Starts false, so a new reference counts as present until it is set otherwise.
     */
    protected boolean isMissing;

    protected String deviceName;

    protected String vendor;

    /**
     * Starts empty and is handed out as is by getPluginDevices and childList, so changes made
     * through the returned list change this reference's devices. It is a raw list, so elements are
     * cast when they are read.
     */
    protected List pluginDevices = new ArrayList();

    protected String latestVersionInstalled;

    public String getDeviceName()
    {
        return deviceName;
    }

    public String getVendor()
    {
        return vendor;
    }

    public String getLatestVersionInstalled()
    {
        return latestVersionInstalled;
    }

    public void setLatestVersionInstalled(String text)
    {
        this.latestVersionInstalled = text;
    }

    /**
     * The way the value is taken is left to subclasses; the plain setter above just stores the
     * string, null included.
     */
    public abstract void setLatestVersionInstalledAlt(String text);

    public abstract void setLatestVersionInstalledParam(ParameterValue parameterValue);

    public abstract void setLatestVersionInstalledParamAlt(ParameterValue parameterValue);

    public boolean getIsMissing()
    {
        return isMissing;
    }

    public void setIsMissing(boolean flag)
    {
        this.isMissing = flag;
    }

    public abstract void setIsMissingParam(ParameterValue parameterValue);

    public abstract void setIsMissingParamAlt(ParameterValue parameterValue);

    public List getPluginDevices()
    {
        return pluginDevices;
    }

    public int getPluginDeviceCount()
    {
        return pluginDevices.size();
    }

    /**
     * Casts the element to ModelObject. An index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public ModelObject getPluginDevice(int index)
    {
        return (ModelObject) pluginDevices.get(index);
    }

    /**
     * Matches by equals and returns -1 when the owner is not in the list.
     */
    public int indexOfPluginDevice(DeviceOwner deviceOwner)
    {
        return pluginDevices.indexOf(deviceOwner);
    }

    /**
     * Shifts later devices right: with [a, b], inserting c at 1 gives [a, c, b]. The index may
     * equal the size to append, and duplicates are not checked.
     */
    public void insertPluginDevice(DeviceOwner deviceOwner, int index)
    {
        pluginDevices.add(index, deviceOwner);
    }

    public abstract void insertPluginDeviceAlt(DeviceOwner deviceOwner, int index);

    public void clearPluginDevices()
    {
        pluginDevices.clear();
    }

    public abstract void setPluginDevicesFromAction(ActionRef actionRef);

    public abstract void setPluginDevicesFromActionAlt(ActionRef actionRef);

    /**
     * The plug-in devices are this reference's only list, so they are its children.
     */
    public List childList()
    {
        return getPluginDevices();
    }

    public abstract ItemDescriptor getDescriptor();

    public abstract Res getSnapshot();

    /**
     * Reads the same element as getPluginDevice and casts it further to DeviceNode, so each
     * plug-in device read this way must be one.
     */
    public com.drarovan.flt.document.core.master.device.DeviceNode getChild(int index)
    {
        return (com.drarovan.flt.document.core.master.device.DeviceNode) getPluginDevice(index);
    }

    public abstract PluginDeviceReference getKindInfo();

    public abstract DeviceReferenceData copyNode();

    public abstract ModelObject toDocument();

    public abstract ItemFactory getKindDescriptor();
}
