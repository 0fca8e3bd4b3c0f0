package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionRef;
import unnamed.AudioDeviceInfoRef;
import unnamed.AudioDeviceRef;
import unnamed.DeviceListRequest;
import unnamed.Display2;
import unnamed.Label;
import unnamed.ObservableHolder;
import unnamed.OutputDeviceRef;
import unnamed.Panel;
import unnamed.ParameterValue;
import unnamed.PopupChooser;
import unnamed.Target;

/**
 * The state of an audio host API whose input and output devices are chosen separately (as with
 * WASAPI). The engine lists the devices it can open (the selectable device infos, each an entry
 * with its name, id and state); the user chooses an output and an input device among the
 * configured ones; a chosen device the engine no longer lists is marked missing.
 */
public abstract class SeparatedAudioHostResource extends Res {
	List selectableInputDeviceInfos = new ArrayList();
	List selectableOutputDeviceInfos = new ArrayList();
	List configuredInputDevices = new ArrayList();
	List configuredOutputDevices = new ArrayList();
	AudioDeviceEntry selectedInputDeviceInfo;
	AudioDeviceEntry selectedOutputDeviceInfo;
	AudioOutputPrefs selectedInputDevice;
	AudioOutputPrefs selectedOutputDevice;
	boolean inputDeviceMissing;
	boolean outputDeviceMissing;
	boolean auxFlag;

	private DeviceListRequest deviceListRequest;
	private List pendingInputInfos;
	private List pendingOutputInfos;

	private final List<ParameterValue> inputDeviceMissingObservers = new ArrayList<>();
	private final List<ParameterValue> outputDeviceMissingObservers = new ArrayList<>();
	private final List<ParameterValue> auxFlagObservers = new ArrayList<>();
	private final List<ParameterValue> selectedInputDeviceObservers = new ArrayList<>();
	private final List<ParameterValue> selectedOutputDeviceObservers = new ArrayList<>();
	private final List<ParameterValue> selectedInputDeviceInfoObservers = new ArrayList<>();
	private final List<ParameterValue> selectedOutputDeviceInfoObservers = new ArrayList<>();
	private final List<ParameterValue> childObservers = new ArrayList<>();
	private final List<ActionRef> listObservers = new ArrayList<>();
	/** The chooser of the listed output device on the page; buildView makes it. */
	protected PopupChooser deviceChooser;

	protected SeparatedAudioHostResource() {
	}

	/**
	 * Gives the host API the name its devices are listed under.
	 */
	protected final void initDriverName(final String driverName) {
		name = driverName;
	}

	/**
	 * Ends the construction that a create method began.
	 */
	protected final void completeInit() {
		finishInit();
	}

	private static void fire(final List<ParameterValue> observers, final Object value) {
		for (final ParameterValue observer : new ArrayList<>(observers)) {
			observer.eventOccurred(value);
		}
	}

	// ---- listing the devices the engine can open

	/**
	 * Asks the engine to list its devices again; they come back between
	 * beginAddingSelectableDevices and finishAddingSelectableDevices.
	 */
	public void rescanDevices() {
		if (deviceListRequest == null) {
			setDeviceListRequest(new DeviceListRequest(this));
		}
		deviceListRequest.send();
	}

	/**
	 * The engine starts listing its devices; the list is taken over when it finishes.
	 */
	public void beginAddingSelectableDevices() {
		pendingInputInfos = new ArrayList();
		pendingOutputInfos = new ArrayList();
	}

	public void addSelectableInputDevice(final String name, final String id, final AudioDeviceState state,
		final String parentName, final String parentId, final String vendor) {
		assert pendingInputInfos != null;
		pendingInputInfos.add(AudioDeviceEntry.create(name, id, state, vendor, parentName, parentId));
	}

	public void addSelectableOutputDevice(final String name, final String id, final AudioDeviceState state,
		final String parentName, final String parentId, final String vendor) {
		assert pendingOutputInfos != null;
		pendingOutputInfos.add(AudioDeviceEntry.create(name, id, state, vendor, parentName, parentId));
	}

	/**
	 * Takes over the listed devices. A chosen device info stays chosen when a device of the same id
	 * is listed again; a chosen device is missing when no listed device has its id.
	 */
	public void finishAddingSelectableDevices() {
		assert pendingInputInfos != null && pendingOutputInfos != null;
		selectableInputDeviceInfos = pendingInputInfos;
		selectableOutputDeviceInfos = pendingOutputInfos;
		pendingInputInfos = null;
		pendingOutputInfos = null;
		setSelectedInputDeviceInfo((AudioDeviceInfoRef) findInfo(selectableInputDeviceInfos, selectedInputDeviceInfo));
		setSelectedOutputDeviceInfo((AudioDeviceInfoRef) findInfo(selectableOutputDeviceInfos, selectedOutputDeviceInfo));
		setInputDeviceMissing(selectedInputDevice != null
			&& findInfo(selectableInputDeviceInfos, selectedInputDevice.getDeviceId()) == null);
		setOutputDeviceMissing(selectedOutputDevice != null
			&& findInfo(selectableOutputDeviceInfos, selectedOutputDevice.getDeviceId()) == null);
	}

	private static AudioDeviceEntry findInfo(final List infos, final AudioDeviceEntry previous) {
		return previous == null ? null : findInfo(infos, previous.getDeviceId());
	}

	private static AudioDeviceEntry findInfo(final List infos, final String id) {
		for (final Object info : infos) {
			if (((AudioDeviceEntry) info).getDeviceId().equals(id)) {
				return (AudioDeviceEntry) info;
			}
		}
		return null;
	}

	@Override
	public void updateDeviceState(final String deviceId, final AudioDeviceState state) {
		super.updateDeviceState(deviceId, state);
		setEndpointState(deviceId, state);
	}

	/**
	 * The engine reports a new state of a device (endpoint), in both directions.
	 */
	public void setEndpointState(final String id, final AudioDeviceState state) {
		for (final List infos : List.of(selectableInputDeviceInfos, selectableOutputDeviceInfos)) {
			final AudioDeviceEntry info = findInfo(infos, id);
			if (info != null) {
				info.setState(state);
			}
		}
	}

	// ---- configured devices

	public boolean isInputDevice(final AudioOutputPrefs device) {
		return configuredInputDevices.contains(device);
	}

	/**
	 * Adds the device to the configured input devices if it has inputs and to the configured
	 * output devices if it has outputs, unless it is there already.
	 */
	public void activateDevice(final AudioOutputPrefs device) {
		if (!device.getInputs().isEmpty() && !configuredInputDevices.contains(device)) {
			configuredInputDevices.add(device);
		}
		if (!device.getOutputs().isEmpty() && !configuredOutputDevices.contains(device)) {
			configuredOutputDevices.add(device);
		}
	}

	public void deactivateDevice(final AudioOutputPrefs device) {
		configuredInputDevices.remove(device);
		configuredOutputDevices.remove(device);
		if (selectedInputDevice == device) {
			setSelectedInputDevice(null);
		}
		if (selectedOutputDevice == device) {
			setSelectedOutputDevice(null);
		}
	}

	public List getConfiguredInputDevices() {
		return Collections.unmodifiableList(configuredInputDevices);
	}

	public int getConfiguredInputDeviceCount() {
		return configuredInputDevices.size();
	}

	public AudioOutputPrefs getConfiguredInputDevice(final int index) {
		return (AudioOutputPrefs) configuredInputDevices.get(index);
	}

	public int indexOfConfiguredInputDevice(final AudioDeviceRef device) {
		return configuredInputDevices.indexOf(device);
	}

	public void setConfiguredInputDeviceAt(final AudioOutputPrefs device, final int index) {
		configuredInputDevices.add(index, device);
	}

	/**
	 * With atEnd set the device is appended whatever the index.
	 */
	public void setConfiguredInputDeviceAt(final AudioOutputPrefs device, final int index, final boolean atEnd) {
		setConfiguredInputDeviceAt(device, atEnd ? configuredInputDevices.size() : index);
	}

	public void resetConfiguredInputDevices() {
		configuredInputDevices.clear();
	}

	public List getConfiguredOutputDevices() {
		return Collections.unmodifiableList(configuredOutputDevices);
	}

	public int getConfiguredOutputDeviceCount() {
		return configuredOutputDevices.size();
	}

	public AudioOutputPrefs getConfiguredOutputDevice(final int index) {
		return (AudioOutputPrefs) configuredOutputDevices.get(index);
	}

	public int indexOfConfiguredOutputDevice(final AudioDeviceRef device) {
		return configuredOutputDevices.indexOf(device);
	}

	public void setConfiguredOutputDeviceAt(final AudioOutputPrefs device, final int index) {
		configuredOutputDevices.add(index, device);
	}

	public void setConfiguredOutputDeviceAt(final AudioOutputPrefs device, final int index, final boolean atEnd) {
		setConfiguredOutputDeviceAt(device, atEnd ? configuredOutputDevices.size() : index);
	}

	public void resetConfiguredOutputDevices() {
		configuredOutputDevices.clear();
	}

	// ---- selectable device infos

	public List getSelectableInputDeviceInfos() {
		return Collections.unmodifiableList(selectableInputDeviceInfos);
	}

	public int getSelectableInputDeviceInfoCount() {
		return selectableInputDeviceInfos.size();
	}

	public AudioDeviceEntry getSelectableInputDeviceInfo(final int index) {
		return (AudioDeviceEntry) selectableInputDeviceInfos.get(index);
	}

	public int indexOfSelectableInputDeviceInfo(final AudioDeviceInfoRef info) {
		return selectableInputDeviceInfos.indexOf(info);
	}

	public void setSelectableInputDeviceInfoAt(final AudioDeviceEntry info, final int index) {
		selectableInputDeviceInfos.add(index, info);
	}

	public void setSelectableInputDeviceInfoAt(final AudioDeviceEntry info, final int index, final boolean atEnd) {
		setSelectableInputDeviceInfoAt(info, atEnd ? selectableInputDeviceInfos.size() : index);
	}

	public void resetSelectableInputDeviceInfos() {
		selectableInputDeviceInfos.clear();
	}

	public List getSelectableOutputDeviceInfos() {
		return Collections.unmodifiableList(selectableOutputDeviceInfos);
	}

	public int getSelectableOutputDeviceInfoCount() {
		return selectableOutputDeviceInfos.size();
	}

	public AudioDeviceEntry getSelectableOutputDeviceInfo(final int index) {
		return (AudioDeviceEntry) selectableOutputDeviceInfos.get(index);
	}

	public int indexOfSelectableOutputDeviceInfo(final AudioDeviceInfoRef info) {
		return selectableOutputDeviceInfos.indexOf(info);
	}

	public void setSelectableOutputDeviceInfoAt(final AudioDeviceEntry info, final int index) {
		selectableOutputDeviceInfos.add(index, info);
	}

	public void setSelectableOutputDeviceInfoAt(final AudioDeviceEntry info, final int index, final boolean atEnd) {
		setSelectableOutputDeviceInfoAt(info, atEnd ? selectableOutputDeviceInfos.size() : index);
	}

	public void resetSelectableOutputDeviceInfos() {
		selectableOutputDeviceInfos.clear();
	}

	public void addConfiguredInputDevicesObserver(final ActionRef observer) {
		listObservers.add(observer);
	}

	public void removeConfiguredInputDevicesObserver(final ActionRef observer) {
		listObservers.remove(observer);
	}

	public void addConfiguredOutputDevicesObserver(final ActionRef observer) {
		listObservers.add(observer);
	}

	public void removeConfiguredOutputDevicesObserver(final ActionRef observer) {
		listObservers.remove(observer);
	}

	public void addSelectableInputDeviceInfosObserver(final ActionRef observer) {
		listObservers.add(observer);
	}

	public void removeSelectableInputDeviceInfosObserver(final ActionRef observer) {
		listObservers.remove(observer);
	}

	public void addSelectableOutputDeviceInfosObserver(final ActionRef observer) {
		listObservers.add(observer);
	}

	public void removeSelectableOutputDeviceInfosObserver(final ActionRef observer) {
		listObservers.remove(observer);
	}

	// ---- the chosen devices

	public AudioOutputPrefs getSelectedInputDevice() {
		return selectedInputDevice;
	}

	/**
	 * Observers hear of the device chosen; choosing the same device again changes nothing.
	 */
	public void setSelectedInputDevice(final AudioDeviceRef device) {
		if (selectedInputDevice != device) {
			selectedInputDevice = (AudioOutputPrefs) device;
			fire(selectedInputDeviceObservers, device);
		}
	}

	public void assignSelectedInputDevice(final AudioOutputPrefs device) {
		setSelectedInputDevice((AudioDeviceRef) device);
	}

	public void addSelectedInputDeviceObserver(final ParameterValue observer) {
		selectedInputDeviceObservers.add(observer);
	}

	public void removeSelectedInputDeviceObserver(final ParameterValue observer) {
		selectedInputDeviceObservers.remove(observer);
	}

	public AudioOutputPrefs getSelectedOutputDevice() {
		return selectedOutputDevice;
	}

	public void setSelectedOutputDevice(final AudioDeviceRef device) {
		if (selectedOutputDevice != device) {
			selectedOutputDevice = (AudioOutputPrefs) device;
			fire(selectedOutputDeviceObservers, device);
		}
	}

	public void assignSelectedOutputDevice(final AudioOutputPrefs device) {
		setSelectedOutputDevice((AudioDeviceRef) device);
	}

	public void addSelectedOutputDeviceObserver(final ParameterValue observer) {
		selectedOutputDeviceObservers.add(observer);
	}

	public void removeSelectedOutputDeviceObserver(final ParameterValue observer) {
		selectedOutputDeviceObservers.remove(observer);
	}

	public AudioDeviceEntry getSelectedInputDeviceInfo() {
		return selectedInputDeviceInfo;
	}

	public void setSelectedInputDeviceInfo(final AudioDeviceInfoRef info) {
		if (selectedInputDeviceInfo != info) {
			selectedInputDeviceInfo = (AudioDeviceEntry) info;
			fire(selectedInputDeviceInfoObservers, info);
		}
	}

	public void assignSelectedInputDeviceInfo(final AudioDeviceEntry info) {
		setSelectedInputDeviceInfo((AudioDeviceInfoRef) info);
	}

	public void addSelectedInputDeviceInfoObserver(final ParameterValue observer) {
		selectedInputDeviceInfoObservers.add(observer);
	}

	public void removeSelectedInputDeviceInfoObserver(final ParameterValue observer) {
		selectedInputDeviceInfoObservers.remove(observer);
	}

	public AudioDeviceEntry getSelectedOutputDeviceInfo() {
		return selectedOutputDeviceInfo;
	}

	public void setSelectedOutputDeviceInfo(final AudioDeviceInfoRef info) {
		if (selectedOutputDeviceInfo != info) {
			selectedOutputDeviceInfo = (AudioDeviceEntry) info;
			fire(selectedOutputDeviceInfoObservers, info);
		}
	}

	public void assignSelectedOutputDeviceInfo(final AudioDeviceEntry info) {
		setSelectedOutputDeviceInfo((AudioDeviceInfoRef) info);
	}

	/**
	 * The output devices the engine lists.
	 */
	public List getOutputDevices() {
		return getSelectableOutputDeviceInfos();
	}

	/**
	 * The listed output device chosen, or null when none is.
	 */
	public AudioDeviceEntry getOutputDevice() {
		return getSelectedOutputDeviceInfo();
	}

	/**
	 * Chooses one of the listed output devices; null chooses none.
	 */
	public void selectOutputDevice(final OutputDeviceRef device) {
		setSelectedOutputDeviceInfo((AudioDeviceEntry) device);
	}

	public void addSelectedOutputDeviceInfoObserver(final ParameterValue observer) {
		selectedOutputDeviceInfoObservers.add(observer);
	}

	public void removeSelectedOutputDeviceInfoObserver(final ParameterValue observer) {
		selectedOutputDeviceInfoObservers.remove(observer);
	}

	// ---- flags

	public boolean isInputDeviceMissing() {
		return inputDeviceMissing;
	}

	public void setInputDeviceMissing(final boolean missing) {
		if (inputDeviceMissing != missing) {
			inputDeviceMissing = missing;
			fire(inputDeviceMissingObservers, missing);
		}
	}

	public void addInputDeviceMissingObserver(final ParameterValue observer) {
		inputDeviceMissingObservers.add(observer);
	}

	public void removeInputDeviceMissingObserver(final ParameterValue observer) {
		inputDeviceMissingObservers.remove(observer);
	}

	public boolean isOutputDeviceMissing() {
		return outputDeviceMissing;
	}

	public void setOutputDeviceMissing(final boolean missing) {
		if (outputDeviceMissing != missing) {
			outputDeviceMissing = missing;
			fire(outputDeviceMissingObservers, missing);
		}
	}

	public void addOutputDeviceMissingObserver(final ParameterValue observer) {
		outputDeviceMissingObservers.add(observer);
	}

	public void removeOutputDeviceMissingObserver(final ParameterValue observer) {
		outputDeviceMissingObservers.remove(observer);
	}

	public boolean isAuxFlag() {
		return auxFlag;
	}

	public void setAuxFlag(final boolean value) {
		if (auxFlag != value) {
			auxFlag = value;
			fire(auxFlagObservers, value);
		}
	}

	public void addAuxFlagObserver(final ParameterValue observer) {
		auxFlagObservers.add(observer);
	}

	public void removeAuxFlagObserver(final ParameterValue observer) {
		auxFlagObservers.remove(observer);
	}

	// ---- the page

	/**
	 * The configured output device the page shows.
	 */
	public AudioOutputPrefs getCurrent() {
		return getSelectedOutputDevice();
	}

	/**
	 * Shows the device on the page: it is configured (again) and becomes the selected output
	 * device.
	 */
	public void selectItem(final AudioOutputPrefs device) {
		activateDevice(device);
		assignSelectedOutputDevice(device);
	}

	/**
	 * The page of the host API: the chooser of the listed output device, then the details, the
	 * inputs and the outputs of the current device.
	 */
	public void buildView(final Panel pane) {
		final ObservableHolder selection = new ObservableHolder(getOutputDevice());
		selection.addListener(event -> selectOutputDevice((OutputDeviceRef) selection.getValue()));
		addSelectedOutputDeviceInfoObserver(info -> selection.setValue(info));
		deviceChooser = PopupChooser.create();
		deviceChooser.setSelection(selection);
		addRow(pane, (String) null, deviceChooser);

		final AudioOutputPrefs device = getCurrent();
		if (device != null) {
			buildDetails(device, pane);
			pane.add(createSubView(device));
			pane.add(createBottomView(device));
		}
	}

	/**
	 * Adds the rows of the device's settings; this level shows its name.
	 */
	protected void buildDetails(final AudioOutputPrefs device, final Panel target) {
		addRow(target, (String) null, Label.create(device.getName()));
	}

	/**
	 * The view of the device's input busses.
	 */
	protected Target createSubView(final AudioOutputPrefs device) {
		return createBusList(device.getInputs());
	}

	/**
	 * The view of the device's output busses.
	 */
	protected Target createBottomView(final AudioOutputPrefs device) {
		return createBusList(device.getOutputs());
	}

	private static Target createBusList(final List busses) {
		final Panel list = Panel.vertical();
		for (final Object bus : busses) {
			list.add(Label.create(((UniqueNamedSetting) bus).getName()));
		}
		return list;
	}

	/**
	 * Adds a row to the pane: the label the key names (none for a null key), then the content.
	 */
	protected void addRow(final Panel pane, final String labelKey, final Target content) {
		final Panel row = Panel.horizontal();
		if (labelKey != null) {
			row.add(Label.create(Display2.getString(labelKey)));
		}
		row.add(content);
		pane.add(row);
	}

	// ---- children

	public DeviceListRequest getDeviceListRequest() {
		return deviceListRequest;
	}

	public void setDeviceListRequest(final DeviceListRequest request) {
		deviceListRequest = request;
		fire(childObservers, request);
	}

	public void addDeviceListRequestObserver(final ParameterValue observer) {
		childObservers.add(observer);
	}

	public void removeDeviceListRequestObserver(final ParameterValue observer) {
		childObservers.remove(observer);
	}

	public void addExtraActionObserver(final ParameterValue observer) {
		childObservers.add(observer);
	}

	public void removeExtraActionObserver(final ParameterValue observer) {
		childObservers.remove(observer);
	}

	public void addPlainViewObserver(final ParameterValue observer) {
		childObservers.add(observer);
	}

	public void removePlainViewObserver(final ParameterValue observer) {
		childObservers.remove(observer);
	}

	public void addHostResourceViewObserver(final ParameterValue observer) {
		childObservers.add(observer);
	}

	public void removeHostResourceViewObserver(final ParameterValue observer) {
		childObservers.remove(observer);
	}

	/**
	 * This object's descriptor, at the level of the separated host APIs.
	 */
	public SeparatedAudioHostApi getGraphDescriptor() {
		return (SeparatedAudioHostApi) getDescriptor();
	}

	/**
	 * A copy of this object, at the level of the separated host APIs.
	 */
	public SeparatedAudioHostResource asNode() {
		return (SeparatedAudioHostResource) copyModelObject();
	}
}
