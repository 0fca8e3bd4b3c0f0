package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.base.geom.Orientation;

import unnamed.ActionRef;
import unnamed.EndpointItem;
import unnamed.KeyHandle;
import unnamed.ListDevicesRequest;
import unnamed.ParameterValue;
import unnamed.Target;
import unnamed.TextLabel;
import unnamed.TitledBox;
import unnamed.ViewBuilder;

/**
 * The state of an audio host API whose one device serves both input and output (ALSA, ASIO and
 * the like). The engine lists the devices it can open (the selectable device infos); the devices
 * the user has set up are the configured devices (the items), one of which is selected and shown
 * (the current item). The chosen device info is the default entry; the selected device is marked
 * missing while the engine reports it not connected.
 */
public abstract class DevicePreferencesBase extends Res {
	List configuredDevices = new ArrayList();
	List selectableDeviceInfos = new ArrayList();
	AudioOutputPrefs selectedDevice;
	AudioDeviceEntry selectedDeviceInfo;
	boolean selectedDeviceMissing;
	boolean extraFlag;

	/**
	 * The configured device shown in the preferences.
	 */
	protected AudioOutputPrefs currentItem;

	/**
	 * The device info stored as chosen; loading selects the configured device with its id.
	 */
	protected AudioDeviceEntry outputConfig;

	private String path = "";
	private ListDevicesRequest listDevicesRequest;
	private final NamedValueListeners listeners = new NamedValueListeners();
	private final List<ActionRef> listObservers = new ArrayList<>();

	protected DevicePreferencesBase() {
	}

	// ---- the page: the device section, the list of configured devices and the selected one's view

	public abstract void buildView(ViewBuilder builder);

	public abstract Target createListView();

	protected abstract Target createCompositeView();

	/**
	 * A section with the editor of the input (true) or output (false) buses of the device the
	 * value holds, made again whenever the value changes, as AudioOutputPreferenceBase makes its
	 * bus editor row; the page adds one of each for the selected device.
	 */
	protected Target createListSection(final KeyHandle device, final boolean isInput) {
		return AudioOutputPreferenceBase.createBusEditorSection(device, isInput);
	}

	/**
	 * The page's device section under the title: the list of configured devices and the selected
	 * device's view, side by side when the flag is set, else one above the other.
	 */
	protected Target createSection(final String title, final String icon, final boolean sideBySide) {
		final ViewBuilder content = ViewBuilder.create();
		content.addChild(createListView());
		content.addChild(createCompositeView());
		return TitledBox.create(title, content, sideBySide ? Orientation.HORIZONTAL : Orientation.VERTICAL);
	}

	/**
	 * Adds the section to the page, pointing it at the help page of that id.
	 */
	protected void addSection(final ViewBuilder builder, final String helpId, final Target section) {
		section.setHelpId(helpId);
		builder.addChild(section);
	}

	/**
	 * The node a configured device shows as in the device list: its name.
	 */
	protected Object resolveOutput(final AudioOutputPrefs device) {
		return TextLabel.create(device.getName());
	}

	// ---- where the preferences are kept

	protected void setPath(final String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	/**
	 * Called when what is shown must be brought up to date.
	 */
	protected void updateDisplay() {
	}

	protected void initRouting() {
		selectItem(currentItem != null && configuredDevices.contains(currentItem) ? currentItem : null);
	}

	public String getTitle() {
		return getName();
	}

	public String getIcon() {
		return "audio_device";
	}

	public Object findResource(final Class type) {
		return getAncestor(type);
	}

	// ---- configured devices (the items)

	public List getConfiguredDevices() {
		return Collections.unmodifiableList(configuredDevices);
	}

	public List getItems() {
		return getConfiguredDevices();
	}

	public int getConfiguredDeviceCount() {
		return configuredDevices.size();
	}

	public int getCount() {
		return configuredDevices.size();
	}

	public AudioOutputPrefs getConfiguredDevice(final int index) {
		return (AudioOutputPrefs) configuredDevices.get(index);
	}

	public int indexOfConfiguredDevice(final AudioOutputPrefs device) {
		return configuredDevices.indexOf(device);
	}

	public int indexOf(final AudioOutputPrefs device) {
		return configuredDevices.indexOf(device);
	}

	public void insertConfiguredDevice(final AudioOutputPrefs device, final int index) {
		configuredDevices.add(index, device);
		device.setParent(this, null);
	}

	/**
	 * With atEnd set the device is appended whatever the index.
	 */
	public void insertConfiguredDeviceWithFlag(final AudioOutputPrefs device, final int index, final boolean atEnd) {
		insertConfiguredDevice(device, atEnd ? configuredDevices.size() : index);
	}

	public void addItem(final AudioOutputPrefs device) {
		insertConfiguredDevice(device, configuredDevices.size());
	}

	/**
	 * Takes the device out; if it was shown, nothing is shown any more.
	 */
	protected void removeOutput(final AudioOutputPrefs device) {
		if (configuredDevices.remove(device)) {
			device.setParent(null, null);
		}
		if (currentItem == device) {
			currentItem = null;
		}
		if (selectedDevice == device) {
			setSelectedDevice(null);
		}
	}

	public void clearConfiguredDevices() {
		final boolean selectedRemoved = configuredDevices.contains(selectedDevice);
		for (final Object device : configuredDevices) {
			((AudioOutputPrefs) device).setParent(null, null);
		}
		configuredDevices.clear();
		currentItem = null;
		if (selectedRemoved) {
			setSelectedDevice(null);
		}
	}

	// ---- the shown and the selected device

	public AudioOutputPrefs getFocusedItem() {
		return selectedDevice;
	}

	/**
	 * Shows the device (null for none) and selects it.
	 */
	public void selectItem(final AudioOutputPrefs device) {
		setSelectedDevice(device);
		onSelectionChanged(device);
		currentItem = device;
	}

	protected void onSelectionChanged(final AudioOutputPrefs selection) {
	}

	public AudioOutputPrefs getSelectedDevice() {
		return selectedDevice;
	}

	/**
	 * The selected device, which the audio devices take as their output device.
	 */
	@Override
	public EndpointItem getPrimaryEndpoint() {
		return selectedDevice;
	}

	/**
	 * The selected device, which the audio devices take as their input device too.
	 */
	@Override
	public EndpointItem getSecondaryEndpoint() {
		return selectedDevice;
	}

	/**
	 * The selected device as a value the page's device list links its selection to; choosing one
	 * shows and selects it.
	 */
	public KeyHandle getDeviceSection() {
		return new NamedValueListeners.Value(listeners, "selectedDevice") {
			@Override
			public Object getValue() {
				return selectedDevice;
			}

			@Override
			public void setValue(final Object value) {
				selectItem((AudioOutputPrefs) value);
			}
		};
	}

	public void setSelectedDevice(final AudioOutputPrefs device) {
		if (selectedDevice != device) {
			selectedDevice = device;
			setSelectedDeviceMissing(false);
			listeners.changed("selectedDevice", device);
		}
	}

	public void setSelectedDeviceProperty(final AudioOutputPrefs device) {
		setSelectedDevice(device);
	}

	public boolean isSelectedDeviceMissing() {
		return selectedDeviceMissing;
	}

	public void setSelectedDeviceMissing(final boolean missing) {
		if (selectedDeviceMissing != missing) {
			selectedDeviceMissing = missing;
			listeners.changed("selectedDeviceMissing", missing);
		}
	}

	/**
	 * The engine reports the device not connected: the selected device is then missing.
	 */
	public void processConfiguredDevice(final AudioOutputPrefs device) {
		if (device == selectedDevice) {
			setSelectedDeviceMissing(true);
		}
	}

	/**
	 * The engine reports the device available again.
	 */
	public void handleConfiguredDevice(final AudioOutputPrefs device) {
		if (device == selectedDevice) {
			setSelectedDeviceMissing(false);
		}
	}

	// ---- selectable device infos (the entries)

	public List getSelectableDeviceInfos() {
		return Collections.unmodifiableList(selectableDeviceInfos);
	}

	public List getEntries() {
		return getSelectableDeviceInfos();
	}

	public int getSelectableDeviceInfoCount() {
		return selectableDeviceInfos.size();
	}

	public AudioDeviceEntry getSelectableDeviceInfo(final int index) {
		return (AudioDeviceEntry) selectableDeviceInfos.get(index);
	}

	public int indexOfSelectableDeviceInfo(final AudioDeviceEntry info) {
		return selectableDeviceInfos.indexOf(info);
	}

	/**
	 * onEntryAdded hears of the entry before it is in the list (it checks that no listed entry has
	 * the id).
	 */
	public void insertSelectableDeviceInfo(final AudioDeviceEntry info, final int index) {
		onEntryAdded(info, index);
		selectableDeviceInfos.add(index, info);
		info.setParent(this, null);
	}

	public void insertSelectableDeviceInfoWithFlag(final AudioDeviceEntry info, final int index, final boolean atEnd) {
		insertSelectableDeviceInfo(info, atEnd ? selectableDeviceInfos.size() : index);
	}

	public void addEntry(final AudioDeviceEntry info) {
		insertSelectableDeviceInfo(info, selectableDeviceInfos.size());
	}

	public void onEntryAdded(final AudioDeviceEntry entry, final int index) {
	}

	/**
	 * Called for the stored device info once it is loaded.
	 */
	protected void onEntryLoaded(final AudioDeviceEntry entry) {
		outputConfig = entry;
	}

	public void clearSelectableDeviceInfos() {
		for (final Object info : selectableDeviceInfos) {
			((AudioDeviceEntry) info).setParent(null, null);
		}
		selectableDeviceInfos.clear();
	}

	public AudioDeviceEntry getSelectedDeviceInfo() {
		return selectedDeviceInfo;
	}

	/**
	 * Chooses the listed device: the configured device of its id is selected, one made for it
	 * when there is none (onEntryLoaded).
	 */
	public void setSelectedDeviceInfo(final AudioDeviceEntry info) {
		if (selectedDeviceInfo != info) {
			selectedDeviceInfo = info;
			listeners.changed("selectedDeviceInfo", info);
			onEntryLoaded(info);
		}
	}

	public void setSelectedDeviceInfoProperty(final AudioDeviceEntry info) {
		setSelectedDeviceInfo(info);
	}

	public AudioDeviceEntry getDefaultItem() {
		return selectedDeviceInfo;
	}

	protected void setDefaultEntry(final AudioDeviceEntry entry) {
		setSelectedDeviceInfo(entry);
	}

	/**
	 * Sets the state on every listed device with the id; an unknown id changes nothing.
	 */
	@Override
	public void updateDeviceState(final String deviceId, final AudioDeviceState state) {
		super.updateDeviceState(deviceId, state);
		for (final Object info : selectableDeviceInfos) {
			if (((AudioDeviceEntry) info).getDeviceId().equals(deviceId)) {
				((AudioDeviceEntry) info).setState(state);
			}
		}
	}

	@Override
	public void audioDeviceNotConnected(final AudioOutputPrefs device) {
		super.audioDeviceNotConnected(device);
		processConfiguredDevice(device);
	}

	@Override
	public void audioDeviceAvailable(final AudioOutputPrefs device) {
		super.audioDeviceAvailable(device);
		handleConfiguredDevice(device);
	}

	// ---- flags and children

	public boolean isExtraFlag() {
		return extraFlag;
	}

	public void setExtraFlag(final boolean value) {
		if (extraFlag != value) {
			extraFlag = value;
			listeners.changed("extraFlag", value);
		}
	}

	/**
	 * Asks the engine to list the devices it can open; they come back between onReset and
	 * onPostLoad, each through addOrUpdateDevice.
	 */
	public void rescanDevices() {
		if (listDevicesRequest == null) {
			setListDevicesRequest(new ListDevicesRequest(this));
		}
		listDevicesRequest.send();
	}

	public ListDevicesRequest getListDevicesRequest() {
		return listDevicesRequest;
	}

	public void setListDevicesRequest(final ListDevicesRequest request) {
		listDevicesRequest = request;
		listeners.changed("listDevicesRequest", request);
	}

	public void setListDevicesRequestAction(final ParameterValue listener) {
		listeners.listen("listDevicesRequest", listener);
	}

	public void setListDevicesRequestExpression(final ParameterValue listener) {
		listeners.unlisten("listDevicesRequest", listener);
	}

	public void setExtraAction(final ParameterValue listener) {
		listeners.listen("extra", listener);
	}

	public void setExtraExpression(final ParameterValue listener) {
		listeners.unlisten("extra", listener);
	}

	public void setPlainViewAction(final ParameterValue listener) {
		listeners.listen("plainView", listener);
	}

	public void setPlainViewExpression(final ParameterValue listener) {
		listeners.unlisten("plainView", listener);
	}

	public void setAuxiliaryViewAction(final ParameterValue listener) {
		listeners.listen("auxiliaryView", listener);
	}

	public void setAuxiliaryViewExpression(final ParameterValue listener) {
		listeners.unlisten("auxiliaryView", listener);
	}

	public void setExtraFlagReference(final ParameterValue listener) {
		listeners.listen("extraFlag", listener);
	}

	public void setExtraFlagLink(final ParameterValue listener) {
		listeners.unlisten("extraFlag", listener);
	}

	public void setSelectedDeviceMissingReference(final ParameterValue listener) {
		listeners.listen("selectedDeviceMissing", listener);
	}

	public void setSelectedDeviceMissingLink(final ParameterValue listener) {
		listeners.unlisten("selectedDeviceMissing", listener);
	}

	public void setSelectedDeviceNamedValue(final ParameterValue listener) {
		listeners.listen("selectedDevice", listener);
	}

	public void setSelectedDeviceNamedProperty(final ParameterValue listener) {
		listeners.unlisten("selectedDevice", listener);
	}

	public void setSelectedDeviceInfoNamedValue(final ParameterValue listener) {
		listeners.listen("selectedDeviceInfo", listener);
	}

	public void setSelectedDeviceInfoNamedProperty(final ParameterValue listener) {
		listeners.unlisten("selectedDeviceInfo", listener);
	}

	public void setConfiguredDevicesStructValue(final ActionRef listener) {
		listObservers.add(listener);
	}

	public void setConfiguredDevicesStructProperty(final ActionRef listener) {
		listObservers.remove(listener);
	}

	public void setSelectableDeviceInfosStructValue(final ActionRef listener) {
		listObservers.add(listener);
	}

	public void setSelectableDeviceInfosStructProperty(final ActionRef listener) {
		listObservers.remove(listener);
	}
}
