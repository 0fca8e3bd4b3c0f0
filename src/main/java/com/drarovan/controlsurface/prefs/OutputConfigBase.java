package com.drarovan.controlsurface.prefs;

/**
 * A stored configuration of an audio device: the device's preferences, under the configuration's
 * id and name, with the size its view is shown at.
 */
public abstract class OutputConfigBase extends AudioOutputPrefs implements ConfigurationItem {
	protected int width;
	protected int height;
	/**
	 * The name the configuration is shown under: the custom name, else one taken from its outputs.
	 */
	protected String routing = "";
	/**
	 * The name the user gave the configuration; empty when none was given.
	 */
	protected String customName = "";
	/**
	 * Whether every output channel of the configuration is ready.
	 */
	protected boolean ready;
	/**
	 * The state of the device the configuration stands for, as its host last reported it.
	 */
	protected AudioDeviceState status;
	/**
	 * The other configurations in the order this one falls back to them when its device goes
	 * missing: the graph puts the one the user selects instead in front (insertAfter) and takes
	 * out one that is relocated (moveTo).
	 */
	private final java.util.List<OutputConfiguration> fallbackOrder = new java.util.ArrayList<>();

	protected OutputConfigBase() {
	}

	protected final void init(final String uuid, final String name, final int width, final int height) {
		initialize(uuid, name, 0, 0);
		this.width = width;
		this.height = height;
	}

	/**
	 * Starts with no name of its own, not ready, no reported device state and no fallback order,
	 * before the shown name is taken from the outputs.
	 */
	protected void prepare() {
		customName = "";
		ready = false;
		status = null;
		fallbackOrder.clear();
	}

	/**
	 * Ends the construction that init(uuid, name, width, height) began.
	 */
	protected final void init() {
		finishInit();
	}

	/**
	 * Whether the configuration is set up: init() has run. The create method asserts it.
	 */
	public boolean getDefinition() {
		return isInitialized();
	}

	/**
	 * A copy rebuilds the state it derives from its members once it is linked to the other
	 * copies: the device's state first, then the configuration's own, in onLoad.
	 */
	@Override
	public void initAfterCopy(final com.drarovan.ramona.core.ModelObject original) {
		super.initAfterCopy(original);
		onLoad(original);
	}

	/**
	 * The copy hook under the name the configuration takes it by; the configuration restores
	 * there what it derives (its size and shown name).
	 */
	public void onLoad(final com.drarovan.ramona.core.ModelObject original) {
	}

	/**
	 * A configuration makes its busses through createPreference and sets each new one up in
	 * initChannel: the device's factory and hook under the names the configuration gives them.
	 */
	@Override
	protected UniqueNamedSetting createOutput(final String name, final BusType type, final byte[] channels) {
		return createPreference(name, type, channels);
	}

	protected UniqueNamedSetting createPreference(final String name, final BusType type, final byte[] channels) {
		return super.createOutput(name, type, channels);
	}

	/**
	 * The channels a new bus takes, under the names the configuration gives the device's search:
	 * getColor, whose base is computeColor (free channels first, else the first ones).
	 */
	@Override
	protected byte[] findChannels(final BusType type, final boolean inputs) {
		return getColor(type, inputs);
	}

	protected byte[] getColor(final BusType type, final boolean inputs) {
		return computeColor(type, inputs);
	}

	protected byte[] computeColor(final BusType type, final boolean inputs) {
		return super.findChannels(type, inputs);
	}

	@Override
	protected void onOutputCreated(final UniqueNamedSetting setting) {
		initChannel(setting);
	}

	protected void initChannel(final UniqueNamedSetting setting) {
		super.onOutputCreated(setting);
	}

	/**
	 * Gives the configuration a name of its own.
	 */
	protected void setName(final String name) {
		customName = name != null ? name : "";
	}

	/**
	 * Gives the configuration an input bus of the type, as a new configuration gets its first one.
	 */
	public void setBusType(final BusType type) {
		addInput(type);
	}

	/**
	 * Gives the configuration an output bus of the type in the role.
	 */
	public void setBusRole(final BusType type, final AudioBusRole role) {
		addOutput(type, role);
	}

	/**
	 * The name the configuration is shown under.
	 */
	public String getDisplayName() {
		return routing;
	}

	/**
	 * The label the choosers list the configuration by: the name it is shown under.
	 */
	public String getLabel() {
		return getDisplayName();
	}

	public boolean isReady() {
		return ready;
	}

	protected void setReady(final boolean ready) {
		this.ready = ready;
	}

	/**
	 * Takes the state its host reports for the device the configuration stands for.
	 */
	public void setStatus(final AudioDeviceState status) {
		this.status = status;
	}

	/**
	 * Ends the configuration's activation when its graph focuses another one.
	 */
	public void deactivate() {
		resetActivated();
	}

	/**
	 * The configuration as a device entry: the name it is shown under, the state its host last
	 * reported as the category, and the index of its device in the engine.
	 */
	protected unnamed.ItemInfo buildItemInfo() {
		return new unnamed.DeviceItemInfo(null, getDisplayName(), status != null ? status.getName() : null, getEngineDeviceId());
	}

	/**
	 * Whether the device the configuration stands for is missing: its host reports it not present,
	 * the state the device lists show as "[missing]".
	 */
	public boolean isMissing() {
		return status == AudioDeviceState.NOT_PRESENT;
	}

	/**
	 * Whether the configuration is linked out: its device is missing, so the graph selects a valid
	 * configuration in its place and links that one back to it.
	 */
	public boolean isLinkedOut() {
		return isMissing();
	}

	/**
	 * The icon of the configuration's device state, the one the device list shows for that state
	 * (see AudioDeviceEntry); a device with no reported state shows the plain device icon.
	 */
	public String getIcon() {
		if (status == null) {
			return "preferences/audio_device.svg";
		}
		switch (status) {
			case DISABLED:
				return "preferences/audio_device_disabled.svg";
			case NOT_PRESENT:
				return "preferences/audio_device_not_present.svg";
			case UNPLUGGED:
				return "preferences/audio_device_unplugged.svg";
			default:
				return "preferences/audio_device.svg";
		}
	}

	// ---- the fallback order

	public java.util.List<OutputConfiguration> getItems() {
		return fallbackOrder;
	}

	public int indexOf(final unnamed.SelectableItem item) {
		return fallbackOrder.indexOf(item);
	}

	protected void removeItem(final OutputConfiguration item, final int index) {
		assert fallbackOrder.get(index) == item;
		fallbackOrder.remove(index);
	}

	protected void insertItem(final OutputConfiguration item, final int index) {
		fallbackOrder.add(index, item);
	}

	/**
	 * Takes the index its engine port container was given: the index of the device in the engine.
	 */
	public void setIndex(final int index) {
		setAudioEngineIndex(index);
	}

	/**
	 * A copy of the configuration, as the item lists select it (see ModelObject.copyAsRes).
	 */
	public unnamed.SelectableItem copyAsSelectableItem() {
		return (unnamed.SelectableItem) copyModelObject();
	}

	/**
	 * A configuration can be selected while it is not linked out, that is while its device is
	 * present.
	 */
	@Override
	public boolean isSelectable() {
		return !isLinkedOut();
	}

	/**
	 * The configuration is active while one of its output channels is.
	 */
	protected void setActiveMixer(final boolean active) {
		setActive(active);
	}

	/**
	 * Checks the object's invariants: those the model checks for it; a subclass adds its own after
	 * calling this one.
	 */
	public void checkInvariants() throws com.drarovan.ramona.core.InvariantFailedException {
		validate();
	}
}
