package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.flt.document.core.master.device.DeviceOwner;

public abstract class DeviceReferenceData extends ModelObject {
    protected boolean isMissing;

    protected String latestVersionInstalled;

    public abstract String getDeviceName();

    public abstract String getVendor();

    public String getLatestVersionInstalled()
    {
        return latestVersionInstalled;
    }

    public void setLatestVersionInstalled(String text)
    {
        this.latestVersionInstalled = text;
    }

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

    public abstract List getPluginDevices();

    public abstract int getPluginDeviceCount();

    public abstract ModelObject getPluginDevice(int index);

    public abstract int indexOfPluginDevice(DeviceOwner deviceOwner);

    public abstract void insertPluginDevice(DeviceOwner deviceOwner, int index);

    public abstract void insertPluginDeviceAlt(DeviceOwner deviceOwner, int index);

    public abstract void clearPluginDevices();

    public abstract void setPluginDevicesFromAction(ActionRef actionRef);

    public abstract void setPluginDevicesFromActionAlt(ActionRef actionRef);

    public abstract List childList();

    public abstract ItemDescriptor getDescriptor();

    public abstract Res getSnapshot();

    public abstract com.drarovan.flt.document.core.master.device.DeviceNode getChild(int index);

    public abstract PluginDeviceReference getKindInfo();

    public abstract DeviceReferenceData copyNode();

    public abstract ModelObject toDocument();

    public abstract ItemFactory getKindDescriptor();
}
