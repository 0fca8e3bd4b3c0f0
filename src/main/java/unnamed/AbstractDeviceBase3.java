/*
 * Gives a page chooser device its type and instance accessors, and holds the core device it works
 * on. Each accessor that asks for a type, descriptor, spec or factory returns the shared
 * PageChooserWidget.INSTANCE. Each accessor that asks for an item, resource, target or model
 * object goes through copyDevice, which runs a new DuplicationSession on this object. The core
 * device is a plain field with no checks, set through setCoreDevice.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDeviceBase3 extends AbstractDeviceBase implements DeviceContract {
protected AbstractDeviceBase3() {
}

protected final void init() {
}

public PageChooserDevice copyDevice() {
// The cast requires this object to be a PageChooserDevice at run time, or a ClassCastException is
// thrown. A fresh session is made on every call.
return (PageChooserDevice) new DuplicationSession().duplicate((PageChooserDevice) this);
}

public PageChooserWidget getPageChooserType() {
return PageChooserWidget.INSTANCE;
}

/** The core device the page chooser works on, once one is set. */
private SelectableTrackBase coreDevice;

@Override
public SelectableTrackBase getCoreDevice() {
return coreDevice;
}

public void setCoreDevice(final SelectableTrackBase coreDevice) {
this.coreDevice = coreDevice;
}

public DeviceSettings getSettings() {
// This calls the superclass's getSettingsBase, so it does not reach the override below, which
// calls back into this method.
return (DeviceSettings) super.getSettingsBase();
}

@Override
public void checkInvariants() throws InvariantFailedException {
super.checkInvariants();
}

/**
 * The attach hook in the public form the {@link ValueBlock} callers (the timeline elements) call.
 */
@Override
public void onAttach() {
super.onAttach();
}

@Override
public Track2 getSettingsBase() {
return getSettings();
}

@Override
public ItemDescriptor getItemDescriptor() {
return this.getPageChooserType();
}

@Override
public Res getResource() {
return this.copyDevice();
}

@Override
public PageChooserType getDeviceBaseType() {
return this.getPageChooserType();
}

@Override
public AbstractDeviceBase getDeviceBase() {
return this.copyDevice();
}

@Override
public BaseItemType getBaseItemType() {
return this.getPageChooserType();
}

@Override
public BaseItem getBaseItem() {
return this.copyDevice();
}

@Override
public CellWidgetBase getCellWidget() {
return this.getPageChooserType();
}

@Override
public ItemAccess getItemAccess() {
return this.copyDevice();
}

@Override
public WidgetSpec getWidgetSpec() {
return this.getPageChooserType();
}

@Override
public Target getTarget() {
return this.copyDevice();
}

@Override
public AbstractSpec getSpec() {
return this.getPageChooserType();
}

@Override
public ItemLink getItemLink() {
return this.copyDevice();
}

@Override
public ModelObject getModelObject() {
return this.copyDevice();
}

@Override
public ItemFactory getItemFactory() {
return this.getPageChooserType();
}

@Override
public Object clone() {
// Returns the duplication result instead of calling Object.clone.
return this.copyDevice();
}
}
