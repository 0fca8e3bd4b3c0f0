package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.prefs.ConnectableClient;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ResParameter;

import unnamed.ActionRef;
import unnamed.CheckBox;
import unnamed.ItemType;
import unnamed.ClientsPortsView;
import unnamed.DeviceMappingSource;
import unnamed.KeyHandle;
import unnamed.Panel;
import unnamed.ParameterValue;
import unnamed.Selectable;
import unnamed.SelectableItem;
import unnamed.StateFlags;
import unnamed.Target;
import unnamed.TrackSendTargetListener;

/**
 * The preferences of an audio system whose devices are the clients of a graph (JACK, PipeWire):
 * the stored configurations with the selected one, the devices found in the graph, and the
 * default input and output endpoints taken from them. Removing a configuration is allowed only
 * while removal is enabled. Such a system is one of the audio host APIs (a Res): the engine
 * ports its graph devices own name it as their owner. Its preferences are bound through its
 * routing (the port container its createRouting makes), as AudioDeviceBase binds device
 * preferences; AbstractPrefsNode3.getDefaultDevice hands a copy out as an AudioDeviceBase.
 */
public abstract class AudioSystemPrefs extends AudioDeviceBase {
	private String systemName = "";
	/*
	 * The configurations (virtual devices), the graph's clients and the delete flag, under the
	 * names the descriptor ConnectableAudioHostApi stores them by.
	 */
	public List<OutputConfiguration> virtualDevices = new ArrayList<>();
	public List<DeviceMappingList> connectableClients = new ArrayList<>();
	public boolean canDeleteSelectedVirtualDevice;
	public boolean active;
	private final NamedValueListeners listeners = new NamedValueListeners();
	public EnginePortContainer enginePortContainer;
	public PreferenceGroup defaultAudioInputNode;
	public PreferenceGroup defaultAudioOutputNode;
	private ClientsPortsView clientsPortsView;
	protected OutputConfiguration selectedItem;

	protected AudioSystemPrefs() {
	}

	protected void initName(final String name) {
		systemName = name;
	}

	public String getSystemName() {
		return systemName;
	}

	/**
	 * Starts with no configuration, no device and nothing selected.
	 */
	protected void initDefaults() {
		virtualDevices.clear();
		connectableClients.clear();
		selectedItem = null;
		canDeleteSelectedVirtualDevice = false;
	}

	// ---- configurations

	public List<OutputConfiguration> getItems() {
		return virtualDevices;
	}

	public int getItemCount() {
		return virtualDevices.size();
	}

	public OutputConfiguration getItem(final int index) {
		return virtualDevices.get(index);
	}

	/**
	 * The configurations are the children of the audio system.
	 */
	public int getChildCount() {
		return getItemCount();
	}

	/**
	 * Adds the configuration as the last one.
	 */
	public void addOutput(final OutputConfiguration config) {
		insertVirtualDevice(config, virtualDevices.size());
	}

	public List<OutputConfiguration> getVirtualDevices() {
		return getItems();
	}

	public int getVirtualDeviceCount() {
		return getItemCount();
	}

	public OutputConfiguration getVirtualDevice(final int index) {
		return getItem(index);
	}

	public int indexOfVirtualDevice(final SelectableItem item) {
		return virtualDevices.indexOf(item);
	}

	public void insertVirtualDevice(final OutputConfiguration item, final int index) {
		insertVirtualDeviceFlagged(item, index, true);
	}

	/**
	 * Inserts the configuration at the index; the subclass hears of it only when notify is set.
	 */
	public void insertVirtualDeviceFlagged(final OutputConfiguration item, final int index, final boolean notify) {
		virtualDevices.add(index, item);
		item.setParent(this, null);
		if (notify) {
			onDeviceAdded(item, index);
		}
		listeners.inserted("virtualDevices", virtualDevices, index, 1);
	}

	public void clearVirtualDevices() {
		listeners.removing("virtualDevices", virtualDevices, 0, virtualDevices.size());
		virtualDevices.clear();
		setSelectedOutputConfiguration(null);
	}

	/**
	 * Moves the configuration to the given position.
	 */
	public void moveItem(final OutputConfiguration item, final int targetIndex) {
		onDeviceRelocated(item, targetIndex, true);
	}

	public void onDeviceAdded(final OutputConfiguration item, final int itemIndex) {
	}

	protected void onDeviceRelocated(final OutputConfiguration item, final int targetIndex, final boolean contextChange) {
		final int index = virtualDevices.indexOf(item);
		if (index >= 0) {
			listeners.removing("virtualDevices", virtualDevices, index, 1);
			virtualDevices.remove(index);
			final int target = Math.min(targetIndex, virtualDevices.size());
			virtualDevices.add(target, item);
			listeners.inserted("virtualDevices", virtualDevices, target, 1);
		}
	}

	public OutputConfiguration getSelectedItem() {
		return selectedItem;
	}

	/**
	 * The selected configuration's value path (the one the descriptor sets it by): the listeners of
	 * the selected virtual device hear of it.
	 */
	public void setSelectedItem(final Selectable item) {
		setSelectedOutputConfiguration((OutputConfiguration) item);
	}

	protected void setFocusedDevice(final OutputConfiguration config) {
		if (selectedItem != config) {
			selectedItem = config;
			onFocusChanged(config);
		}
	}

	/**
	 * Another configuration has the focus: the listeners of the selected virtual device hear of it.
	 */
	protected void onFocusChanged(final OutputConfiguration config) {
		listeners.changed("selectedVirtualDevice", config);
	}

	public abstract void selectItem(AudioOutputPrefs item);

	public abstract AudioOutputPrefs getFocused();

	public abstract AudioOutputPrefs getCurrent();

	/**
	 * The page of the system's preferences: its section with the toolbar, the list of its
	 * configurations and the routing of the selected one.
	 */
	public abstract void buildView(Panel page);

	public abstract Target createListView();

	/**
	 * A new routing of the system's ports, as a configuration of its outputs.
	 */
	protected abstract AudioOutputPrefs createRouting();

	/**
	 * The binder of the bound preferences is the system's routing.
	 */
	@Override
	protected AudioOutputPrefs createBinder() {
		return createRouting();
	}

	/**
	 * A copy of the system, at the level of the bound device preferences.
	 */
	@Override
	public AudioDeviceBase createModel() {
		return (AudioDeviceBase) copyModelObject();
	}

	/**
	 * The handles of the view are the routing sections.
	 */
	@Override
	protected Target createHandle(final ResParameter view, final boolean flag) {
		return createRoutingSection(view, flag);
	}

	/**
	 * The info view of a configuration is its item view.
	 */
	@Override
	protected Target buildInfo(final AudioOutputPrefs device) {
		return createItemView(device);
	}

	/**
	 * The view of a configuration that the list shows it by: a label with the text its panel is
	 * titled with.
	 */
	protected Target createItemView(final AudioOutputPrefs item) {
		return unnamed.TextLabel.create(item.getLabelText());
	}

	protected abstract Target createCompositeView();

	/**
	 * Adds the system's section to the page: a header with the switch of the active flag (under the
	 * system's name) and the toolbar, then the list and the routing of the configuration the state
	 * holds (the list and routing views bind to the state themselves).
	 */
	protected void buildSection(final Panel page, final KeyHandle state, final Target toolbar) {
		final Panel header = Panel.horizontal();
		header.add(CheckBox.create(getSystemName(), getActiveRef()));
		header.add(toolbar);
		page.add(header);
		page.add(createListView());
		page.add(createCompositeView());
	}

	/**
	 * A section with the routing (bus editor) of the configuration the value holds, made again
	 * whenever the value changes, as the device preferences make their list sections; the page adds
	 * one with the flag set and one without.
	 */
	protected Target createRoutingSection(final KeyHandle configuration, final boolean flag) {
		return AudioOutputPreferenceBase.createBusEditorSection(configuration, flag);
	}

	public boolean getCanDeleteSelectedVirtualDevice() {
		return canDeleteSelectedVirtualDevice;
	}

	public void setCanDeleteSelectedVirtualDevice(final boolean canDelete) {
		if (canDeleteSelectedVirtualDevice != canDelete) {
			canDeleteSelectedVirtualDevice = canDelete;
			listeners.changed("canDeleteSelectedVirtualDevice", canDelete);
		}
	}

	protected void setRemoveEnabled(final boolean removeEnabled) {
		setCanDeleteSelectedVirtualDevice(removeEnabled);
	}

	public OutputConfiguration getSelectedOutputConfiguration() {
		return selectedItem;
	}

	public void setSelectedOutputConfiguration(final OutputConfiguration config) {
		if (selectedItem != config) {
			selectedItem = config;
			listeners.changed("selectedVirtualDevice", config);
		}
	}

	// ---- listeners: the first of each pair registers, the second removes

	public void setActiveParameterField(final ParameterValue listener) {
		listeners.listen("active", listener);
	}

	public void setActiveParameterValue(final ParameterValue listener) {
		listeners.unlisten("active", listener);
	}

	public void setCanDeleteSelectedVirtualDeviceParameterField(final ParameterValue listener) {
		listeners.listen("canDeleteSelectedVirtualDevice", listener);
	}

	public void setCanDeleteSelectedVirtualDeviceParameterValue(final ParameterValue listener) {
		listeners.unlisten("canDeleteSelectedVirtualDevice", listener);
	}

	public void setSelectedVirtualDeviceParameterAttribute(final ParameterValue listener) {
		listeners.listen("selectedVirtualDevice", listener);
	}

	public void setSelectedVirtualDeviceParameterProperty(final ParameterValue listener) {
		listeners.unlisten("selectedVirtualDevice", listener);
	}

	public void setVirtualDevicesActionField(final ActionRef listener) {
		listeners.listenList("virtualDevices", listener);
	}

	public void setVirtualDevicesActionValue(final ActionRef listener) {
		listeners.unlistenList("virtualDevices", listener);
	}

	public void setConnectableClientsActionField(final ActionRef listener) {
		listeners.listenList("connectableClients", listener);
	}

	public void setConnectableClientsActionValue(final ActionRef listener) {
		listeners.unlistenList("connectableClients", listener);
	}

	public void setUpdateClientsAndPortsBoundParameter(final ParameterValue listener) {
		listeners.listen("updateClientsAndPorts", listener);
	}

	public void setUpdateClientsAndPortsBoundParameterAlt(final ParameterValue listener) {
		listeners.unlisten("updateClientsAndPorts", listener);
	}

	public void setHostBoundParameter(final ParameterValue listener) {
		listeners.listen("host", listener);
	}

	public void setHostBoundParameterAlt(final ParameterValue listener) {
		listeners.unlisten("host", listener);
	}

	public void setPlainViewBoundParameter(final ParameterValue listener) {
		listeners.listen("plainView", listener);
	}

	public void setPlainViewBoundParameterAlt(final ParameterValue listener) {
		listeners.unlisten("plainView", listener);
	}

	public void setExtraViewBoundParameter(final ParameterValue listener) {
		listeners.listen("extraView", listener);
	}

	public void setExtraViewBoundParameterAlt(final ParameterValue listener) {
		listeners.unlisten("extraView", listener);
	}

	/**
	 * Sends the update_clients_and_ports signal, which asks for the clients, nodes and ports of
	 * the audio system again; they come back between beginClients and updateSelection.
	 */
	protected void updateView() {
		listeners.changed("updateClientsAndPorts", null);
	}

	public void setActive(final boolean active) {
		if (this.active != active) {
			this.active = active;
			listeners.changed("active", active);
		}
	}

	/**
	 * The active flag as a value, which the switch in the section's header sets.
	 */
	protected KeyHandle getActiveRef() {
		return new NamedValueListeners.Value(listeners, "active") {
			@Override
			public Object getValue() {
				return Boolean.valueOf(active);
			}

			@Override
			public void setValue(final Object value) {
				setActive(((Boolean) value).booleanValue());
			}
		};
	}

	/**
	 * Whether the configuration labels of the list are shown highlighted.
	 */
	private boolean highlighted;

	/**
	 * The highlighted flag as a value, which the configuration labels bind to.
	 */
	protected KeyHandle getHighlightRef() {
		return new NamedValueListeners.Value(listeners, "highlighted") {
			@Override
			public Object getValue() {
				return Boolean.valueOf(highlighted);
			}

			@Override
			public void setValue(final Object value) {
				if (highlighted != ((Boolean) value).booleanValue()) {
					highlighted = ((Boolean) value).booleanValue();
					listeners.changed("highlighted", value);
				}
			}
		};
	}

	/**
	 * The selected configuration as the stored state of the page: the chooser shows it, the list
	 * displays it and the routing sections edit its buses, as the device preferences do with their
	 * selected device (getDeviceSection). Setting it goes the descriptor's value path,
	 * setSelectedItem.
	 */
	public KeyHandle getStateRef() {
		return new NamedValueListeners.Value(listeners, "selectedVirtualDevice") {
			@Override
			public Object getValue() {
				return selectedItem;
			}

			@Override
			public void setValue(final Object value) {
				setSelectedItem((OutputConfiguration) value);
			}
		};
	}

	/**
	 * The selected configuration as a value the page's chooser binds to; choosing one gives it
	 * the focus.
	 */
	public KeyHandle getSelectionRef() {
		return new NamedValueListeners.Value(listeners, "selectedVirtualDevice") {
			@Override
			public Object getValue() {
				return selectedItem;
			}

			@Override
			public void setValue(final Object value) {
				setFocusedDevice((OutputConfiguration) value);
			}
		};
	}


	public EnginePortContainer getEnginePortContainer() {
		return enginePortContainer;
	}

	/**
	 * The container of the engine ports, as the generated graph nodes narrow it to their own kind
	 * of port container.
	 */
	public EnginePortContainer getPortContainer() {
		return getEnginePortContainer();
	}

	/**
	 * The container of the engine ports, as the settings of the audio device its port settings
	 * belong to.
	 */
	public AudioDeviceSettings getBaseNode() {
		return getEnginePortContainer();
	}

	/**
	 * The document of the audio host APIs that this system is one of; its children are the host
	 * APIs. Null while the system is in no such document.
	 */
	public ResourceDocumentBase getRootItem() {
		return findAncestor(ResourceDocumentBase.class);
	}

	/**
	 * The container of the engine ports, at the level of the output configurations.
	 */
	public AudioOutputPrefs getParentNode() {
		return getEnginePortContainer();
	}

	/**
	 * A copy of this system, at the level of the audio graphs (every audio system is one).
	 */
	public AbstractAudioGraph asCoreBase() {
		return (AbstractAudioGraph) copyModelObject();
	}

	/**
	 * This system's descriptor, at the level of the host APIs whose preferences hold one audio
	 * device (as getNodeDescriptor gives it at the level of the audio host APIs).
	 */
	public HostApiBase asLegacyType() {
		return (HostApiBase) getDescriptor();
	}

	/**
	 * This system's descriptor, at the level of the item types.
	 */
	public ItemType asCoreType() {
		return (ItemType) getDescriptor();
	}

	/**
	 * A copy of this system, at the level of the preference items.
	 */
	public AudioSystemPrefs asPreferenceItem() {
		return (AudioSystemPrefs) copyModelObject();
	}

	/**
	 * The model object whose observers hear of the graph's changes: the system itself.
	 */
	public ModelObject getModel() {
		return this;
	}

	/**
	 * Drops every configuration and the selection.
	 */
	public void clearAll() {
		virtualDevices.clear();
		selectedItem = null;
	}

	// ---- devices of the graph

	public List<DeviceMappingList> getDevices() {
		return connectableClients;
	}

	public int getDeviceCount() {
		return connectableClients.size();
	}

	public DeviceMappingList getDevice(final int index) {
		return connectableClients.get(index);
	}

	public void addDevice(final DeviceMappingList device) {
		connectableClients.add(device);
	}

	public List<DeviceMappingList> getConnectableClients() {
		return getDevices();
	}

	public List<DeviceMappingList> getMappingLists() {
		return getDevices();
	}

	public int getConnectableClientCount() {
		return getDeviceCount();
	}

	public DeviceMappingList getConnectableClient(final int index) {
		return getDevice(index);
	}

	public int indexOfConnectableClient(final DeviceMappingSource client) {
		return connectableClients.indexOf(client);
	}

	public void insertConnectableClient(final ConnectableClient client, final int index) {
		connectableClients.add(index, (DeviceMappingList) client);
		((DeviceMappingList) client).setParent(this, null);
		listeners.inserted("connectableClients", connectableClients, index, 1);
	}

	/**
	 * Inserts the client at the index; the flag only tells whether the change is reported, and
	 * clients report nothing on insertion.
	 */
	public void insertConnectableClientFlagged(final ConnectableClient client, final int index, final boolean notify) {
		insertConnectableClient(client, index);
	}

	public void clearConnectableClients() {
		connectableClients.clear();
	}

	public void removeDevice(final DeviceMappingList device, final int index, final boolean notify) {
		assert connectableClients.get(index) == device;
		listeners.removing("connectableClients", connectableClients, index, 1);
		connectableClients.remove(index);
	}

	public PreferenceGroup getDefaultAudioInputNode() {
		return defaultAudioInputNode;
	}

	public void setDefaultAudioInputNode(final PreferenceGroup node) {
		if (defaultAudioInputNode != node) {
			defaultAudioInputNode = node;
			listeners.changed("defaultAudioInputNode", node);
		}
	}

	public PreferenceGroup getDefaultAudioOutputNode() {
		return defaultAudioOutputNode;
	}

	public void setDefaultAudioOutputNode(final PreferenceGroup node) {
		if (defaultAudioOutputNode != node) {
			defaultAudioOutputNode = node;
			listeners.changed("defaultAudioOutputNode", node);
		}
	}

	public void setDefaultAudioInputNodeParameterAttribute(final ParameterValue listener) {
		listeners.listen("defaultAudioInputNode", listener);
	}

	public void setDefaultAudioInputNodeParameterProperty(final ParameterValue listener) {
		listeners.unlisten("defaultAudioInputNode", listener);
	}

	public void setDefaultAudioOutputNodeParameterAttribute(final ParameterValue listener) {
		listeners.listen("defaultAudioOutputNode", listener);
	}

	public void setDefaultAudioOutputNodeParameterProperty(final ParameterValue listener) {
		listeners.unlisten("defaultAudioOutputNode", listener);
	}

	/**
	 * Adds the configuration as the last virtual device.
	 */
	public void addAudioOutputPrefs(final AudioOutputPrefs prefs) {
		insertVirtualDevice((OutputConfiguration) prefs, virtualDevices.size());
	}

	/**
	 * Takes the configuration off the virtual devices; a selected one is no longer selected.
	 */
	public void removeAudioOutputPrefs(final AudioOutputPrefs prefs) {
		final int index = virtualDevices.indexOf(prefs);
		if (index < 0) {
			return;
		}
		listeners.removing("virtualDevices", virtualDevices, index, 1);
		virtualDevices.remove(index);
		if (selectedItem == prefs) {
			setSelectedOutputConfiguration(null);
		}
	}

	/**
	 * The view of the clients and ports, the one view the graph keeps; null until it is made.
	 */
	public ClientsPortsView getClientsPortsView() {
		return clientsPortsView;
	}

	public void setClientsPortsView(final ClientsPortsView view) {
		clientsPortsView = view;
	}

	// ---- what the subclasses hear of

	protected void onStructureChanged(final ModelState state) {
	}

	public void onStateChanged(final StateFlags changeFlags, final TrackSendTargetListener info) {
	}
}
