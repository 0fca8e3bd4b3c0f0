/*
 * Keeps a list of output configurations in step with the audio clients, nodes and ports a host
 * reports, and builds the views for choosing and editing them. A report runs as beginClients, then
 * addClient, addNode and addPort calls in nesting order, then updateSelection, which turns the
 * gathered list into devices through syncClients and drops it. After each sync the default input
 * and output groups are picked again and every port label is refreshed. The selected configuration
 * is shared state: when it goes missing another one takes focus and remembers it through its link,
 * so a later report can switch back once it returns.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.PrefsEntity;

import unnamed.Bindings;
import unnamed.BooleanTarget;
import unnamed.Checks;
import unnamed.DeviceIcon;
import unnamed.DeviceParameterKeys;
import unnamed.IconTextModeValue;
import unnamed.Icons;
import unnamed.ItemListWidget;
import unnamed.LabelProvider;
import unnamed.Panel;
import unnamed.PopupChooser;
import unnamed.PortGraph;
import unnamed.Selectable;
import unnamed.StateFlags;
import unnamed.Target;
import unnamed.TextButton;
import unnamed.TrackSendTargetListener;

public abstract class AbstractAudioGraph extends AudioSystemPrefs implements PortGraph, PrefsEntity {
    /**
     * Pending coalesced refresh; it is non-null only from scheduleUpdate until its task starts
     * running.
     */
    private TimerTask refreshTask;
    /**
     * Clients gathered during one report; it is null outside a beginClients/updateSelection pair,
     * and addNode and addPort always work on its last entry.
     */
    private List clients;

    protected AbstractAudioGraph() {

    }

    protected final void setDeviceName(final String deviceName) {
        super.initName(deviceName);

        this.initDefaults();
    }

    /**
     * Any structural change refreshes every configuration's status, the list model and whether
     * removal is allowed.
     */
    @Override
    protected void onStructureChanged(final ModelState state) {
        super.onStructureChanged(state);

        refreshDevices();
    }

    /**
     * Creates a configuration named by a random UUID and makes it the selection, and only then
     * gives it a stereo bus with the speakers role.
     */
    public void addDefaultDevice() {
        final OutputConfiguration config = createDevice(UUID.randomUUID().toString());

        selectItem(config);
        setSelectedItem(config);

        config.setBusType(BusType.STEREO);
        config.setBusRole(BusType.STEREO, AudioBusRole.SPEAKERS);
    }

    @Override
    public void onDeviceAdded(final OutputConfiguration item, final int itemIndex) {
        super.onDeviceAdded(item, itemIndex);

        item.refreshStatus();

        // Removal stays disabled while only one configuration is left; with two or more it is
        // enabled.
        this.setRemoveEnabled(getItemCount() > 1);
    }

    /**
     * contextChange must be true. Before the base class moves the item, every other configuration
     * is moved relative to it and any link pointing at it is cleared, so no configuration keeps a
     * link to the relocated one.
     */
    @Override
    protected void onDeviceRelocated(final OutputConfiguration oldItem, final int targetIndex, final boolean contextChange) {
        assert Checks.verify(contextChange);

        for (final OutputConfiguration config : this.getItems()) {
            if (config != oldItem) {
                config.moveTo(oldItem);
            }
            if (config.getLinked() == oldItem) {
                config.setLinked(null);
            }
        }

        super.onDeviceRelocated(oldItem, targetIndex, contextChange);

        this.setRemoveEnabled(getItemCount() > 1);
    }

    /**
     * Must run on the event dispatch thread. The task clears refreshTask before calling
     * updateView, so a request made during the update schedules a fresh one instead of being
     * dropped.
     */
    public void scheduleUpdate() {
        assert Checks.verify(Application.getInstance().isEventDispatchThread());
        // Coalesce repeated requests into one update after a second
        if (refreshTask == null) {
            refreshTask = Application.getInstance().schedule(() -> {
                refreshTask = null;
                updateView();
            }, 1000L);
        }
    }

    /**
     * Starts a report; the assertion expects no report to be open, that is, clients to be null.
     */
    public void beginClients() {
        assert Checks.verify(clients == null);

        clients = new ArrayList();
    }

    /**
     * Appends a client that the following addNode calls attach to; both names must be non-empty,
     * and one fixed name is refused by assertion.
     */
    public void addClient(final String name, final String displayName) {
        assert Checks.verify(!name.isEmpty());
        assert Checks.verify(!displayName.isEmpty());
        assert Checks.verify(!name.equals("Drarovan Studio"));

        if (Checks.LOG.isEnabled()) {
            Checks.LOG.log((Object) ("addClient " + name + ", " + displayName));
        }
        final MappingDefinition info = new MappingDefinition(name, displayName);
        clients.add(info);
    }

    /**
     * Adds the node to the most recent client, so addClient must come first in the report.
     */
    public void addNode(final String name, final String displayName, final String icon, final boolean isOutput, final boolean isInternal) {
        assert Checks.verify(!name.isEmpty());
        assert Checks.verify(!displayName.isEmpty());
        assert Checks.verify(!name.equals("Drarovan Studio"));

        if (Checks.LOG.isEnabled()) {
            Checks.LOG.log((Object) ("addNode " + name + ", " + displayName));
        }

        final PreferenceDefinition node = new PreferenceDefinition(name, displayName, icon, isOutput, isInternal);

        this.getCurrentClient().addNode(node);
    }

    private PreferenceDefinition getCurrentNodeInfo() {
        return this.getCurrentClient().getLastNode();
    }

    /**
     * With no client added, size() - 1 is -1 and get throws IndexOutOfBoundsException; with no
     * report open, clients is null and this throws NullPointerException.
     */
    private MappingDefinition getCurrentClient() {
        return (MappingDefinition) clients.get(clients.size() - 1);
    }

    /**
     * Adds the port to the last node added: locked ports go to the primary entries and the rest to
     * the secondary ones; isMain is passed to the entry, while isLocked only picks the list.
     */
    public void addPort(final String name, final String applicationName, final boolean isMain, final boolean isLocked) {
        if (Checks.LOG.isEnabled()) {
            Checks.LOG.log((Object) ("addPort " + name + ", " + applicationName + ", " + isLocked));
        }

        final PreferenceDefinition nodeInfo = this.getCurrentNodeInfo();
        final PreferenceGroupEntry port = new PreferenceGroupEntry(name, applicationName, isMain);

        if (isLocked) {
            nodeInfo.addPrimaryEntry(port);
        } else {
            nodeInfo.addSecondaryEntry(port);
        }
    }

    /**
     * Ends a report: syncs the gathered clients into devices and clears the list, so the next
     * report needs a new beginClients.
     */
    public void updateSelection() {
        this.syncClients(clients);
        clients = null;

        // Taken before the refresh below updates each status; only a selection that was present
        // before and is missing afterwards triggers a fallback.
        final boolean oldItemInValid = selectedItem != null && !selectedItem.isMissing();

        this.refreshDevices();

        if (selectedItem != null) {
            // A link on the selection means it stands in for an earlier selection; once that one
            // is no longer missing, the link is cleared and focus goes back to it.
            final OutputConfiguration linked = selectedItem.getLinked();
            if (linked != null && !linked.isMissing()) {
                selectedItem.setLinked(null);
                setFocusedDevice(linked);
            } else if (oldItemInValid && selectedItem.isMissing()) {
                // The selected item went missing: fall back to another one and remember the original
                OutputConfiguration fallback = selectedItem.findFirstValid();

                // If the missing item offers no valid item itself, the first selectable
                // configuration is used; with none, focus stays on the missing one.
                if (fallback == null) {
                    fallback = this.getItems().stream().filter(ConfigurationItem::isSelectable).findFirst().orElse(null);
                }
                assert Checks.verify(fallback != selectedItem);
                // Example: A is selected, B exists; A's device disappears, so B takes focus with A
                // as its link, and when a later report finds A again the branch above focuses A.
                if (fallback != null) {
                    fallback.setLinked(selectedItem);
                    setFocusedDevice(fallback);
                }
            }
        }
    }

    /**
     * Refreshes each configuration's status, then notifies the model and updates whether removal
     * is allowed.
     */
    private void refreshDevices() {
        for (final OutputConfiguration config : this.getItems()) {
            config.refreshStatus();
        }

        this.getModel().notifyChanged();

        this.setRemoveEnabled(getItemCount() > 1);
    }

    private void syncClients(final List clients) {
        for (final MappingDefinition client : (List<MappingDefinition>) clients) {
            client.complete();
        }
        // Clients left without nodes after complete() are dropped, so they produce no device.
        clients.removeIf((Predicate<MappingDefinition>) (info -> info.getNodes().isEmpty()));

        // remove devices
        int index = 0;
        // A device whose client name is no longer reported is removed; the index advances only
        // when the device at it is kept.
        while (index < this.getDeviceCount()) {
            final DeviceMappingList device = this.getDevice(index);
            final String name = device.getClientName();
            if (!clients.stream().anyMatch((Predicate<MappingDefinition>) (info -> info.getName().equals(name)))) {
                this.removeDevice(device, index, true);
            } else {
                ++index;
            }
        }
        // create or update devices
        for (final MappingDefinition client : (List<MappingDefinition>) clients) {
            final String name = client.getName();
            DeviceMappingList device = getDevices().stream().filter((Predicate<DeviceMappingList>) (deviceCandidate -> deviceCandidate.getClientName().equals(name))).findFirst().orElse(null);
            if (device == null) {
                device = DeviceMappingList.create(client);
                this.addDevice(device);
            } else {
                device.updateFrom(client);
            }
        }
        // Default input and output groups are picked again from the updated devices, then the
        // labels of all output and input ports, primary and secondary, are refreshed.
        selectFirstActive();
        this.updateCurrent();
        this.forEachOutput(true, (Consumer<PortHandle>) AbstractPreference::refreshLabel);
        this.forEachOutput(false, (Consumer<PortHandle>) AbstractPreference::refreshLabel);
        this.forEachInput(true, (Consumer<PortRouting>) AbstractPreference::refreshLabel);
        this.forEachInput(false, (Consumer<PortRouting>) AbstractPreference::refreshLabel);
    }

    /**
     * Syncing against an empty client list removes every device, so both default groups end up
     * null.
     */
    @Override
    public void clearAll() {
        super.clearAll();

        this.syncClients(new ArrayList(0));
        this.refreshDevices();
    }

    private void selectFirstActive() {
        this.setDefaultAudioInputNode(this.findDefaultSelection());
    }

    /**
     * The first group flagged as default input wins, searched device by device in order; failing
     * that, the first group with enabled items of kind false; otherwise null.
     */
    private PreferenceGroup findDefaultSelection() {
        for (final DeviceMappingList device : this.getDevices()) {
            for (final PreferenceGroup priv : device.getEntries()) {
                if (priv.isDefaultInput()) {
                    return priv;
                }
            }
        }
        for (final DeviceMappingList device : this.getDevices()) {
            for (final PreferenceGroup priv : device.getEntries()) {
                if (priv.hasEnabledItems(false)) {
                    return priv;
                }
            }
        }
        return null;
    }

    /**
     * The group a stereo bus loads its preset channels from: it takes the group's enabled items of
     * kind false, the kind by which findDefaultSelection picks the default input node.
     */
    public PreferenceGroup getStereoGroup() {
        return this.getDefaultAudioInputNode();
    }

    /**
     * The group a mono bus loads its preset channels from: it takes the group's enabled items of
     * kind true, the kind by which findPrimaryItem picks the default output node.
     */
    public PreferenceGroup getMonoGroup() {
        return this.getDefaultAudioOutputNode();
    }

    private void updateCurrent() {
        this.setDefaultAudioOutputNode(findPrimaryItem());
    }

    /**
     * Same two-pass search as findDefaultSelection, using the default output flag and enabled
     * items of kind true.
     */
    private PreferenceGroup findPrimaryItem() {
        for (final DeviceMappingList device : this.getDevices()) {
            for (final PreferenceGroup priv : device.getEntries()) {
                if (priv.isDefaultOutput()) {
                    return priv;
                }
            }
        }

        for (final DeviceMappingList device : this.getDevices()) {
            for (final PreferenceGroup priv : device.getEntries()) {
                if (priv.hasEnabledItems(true)) {
                    return priv;
                }
            }
        }

        return null;
    }

    /**
     * slot counts only devices with that name: for devices named A, B, A, slot 1 of A returns the
     * third device and slot 2 returns null.
     */
    public DeviceMappingList getNamedDevice(final String deviceName, final int slot) {
        int index = 0;
        for (final DeviceMappingList item : getDevices()) {
            if (item.getDeviceName().equals(deviceName)) {
                if (slot == index) {
                    return item;
                }
                ++index;
            }
        }
        return null;
    }

    /**
     * Ensures a selection whenever possible: with no configurations, one named by getDefaultName
     * is created and selected; with some but none selected, the first is selected.
     */
    public void ensureDevice() {
        if (this.getItemCount() == 0) {
            final OutputConfiguration config = createDevice(this.getDefaultName());

            this.selectItem(config);
            this.setSelectedItem(config);

            return;
        }

        if (this.getSelectedItem() == null) {
            this.setSelectedItem((Selectable) this.getItem(0));
        }
    }

    protected OutputConfiguration createDevice(String name) {
        return OutputConfiguration.create(name, name);
    }

    protected abstract String getDefaultName();


    @Override
    public void buildView(final Panel t) {
        buildSection(t, getStateRef(), createToolbar());
    }

    /**
     * The popup lists configurations by label, follows the selection ref and is shown according to
     * the state ref; the flat add button beside it runs getAddAction.
     */
    private Target createToolbar() {
        final Panel toolbar = Panel.horizontal();
        final PopupChooser popup = PopupChooser.create();
        toolbar.add(popup);
        popup.setLabelProvider((LabelProvider) (final Object device) -> ((OutputConfiguration) device).getLabel());
        popup.setSelection(this.getSelectionRef());
        popup.setDisplayMode(IconTextModeValue.ICONS_AND_TEXT);
        PopupChooser.bind(popup.shownProperty(), this.getStateRef());
        popup.setSizeKey(DeviceParameterKeys.DEFAULT_SIZE);

        final TextButton addButton = TextButton.createButton();
        addButton.setAction(this.getAddAction());
        addButton.setLayoutHint(Icons.small());
        addButton.makeFlat();

        toolbar.add(addButton);

        return toolbar;
    }

    /**
     * The action of the toolbar's add button: a new configuration with a stereo speaker output,
     * as the host API's add request makes it.
     */
    protected Runnable getAddAction() {
        return this::addDefaultDevice;
    }

    @Override
    public Target createListView() {
        final ItemListWidget list = ItemListWidget.create();

        list.setItemViewFactory(item -> createEntryView((AudioOutputPrefs) item));

        Bindings.bind(list.displayedProperty(), this.getStateRef());

        return list;
    }

    /** The row the configuration list shows for a configuration: its item view. */
    protected Target createEntryView(final AudioOutputPrefs item) {
        return createItemView(item);
    }

    /**
     * Puts the base view, wrapped, into an icon with a background, beside a flat label of the
     * display name whose highlight follows the highlight ref.
     */
    @Override
    protected Target createItemView(final AudioOutputPrefs item) {
        final OutputConfiguration config = (OutputConfiguration) item;
        final Target root = super.createItemView(item);
        root.setVerticalAlignment(0.5f);

        final BooleanTarget wrapped = BooleanTarget.wrap(root, true, true);

        final TextButton label = TextButton.createLabel(config.getDisplayName());
        Bindings.bind(label.highlightedProperty(), this.getHighlightRef());
        label.setLayoutHint(Icons.small());
        label.makeFlat();

        final DeviceIcon content = DeviceIcon.create(config.getIcon(), wrapped);
        content.setShowBackground(true);

        final Panel layout = Panel.horizontal();

        layout.add(content);
        layout.add(label);

        layout.setMargin(Icons.small());
        layout.setHorizontalAlignment(0.5f);

        return layout;
    }

    /**
     * ensureDevice runs first, so the routing sections for true and false are built with a
     * configuration selected.
     */
    @Override
    protected Target createCompositeView() {
        this.ensureDevice();
        final Panel stacked = Panel.vertical();
        stacked.add(createRoutingSection(getStateRef(), true));
        stacked.add(createRoutingSection(getStateRef(), false));

        return stacked;
    }

    @Override
    public AudioOutputPrefs getFocused() {
        return selectedItem;
    }

    @Override
    public AudioOutputPrefs getCurrent() {
        return selectedItem;
    }

    @Override
    public void selectItem(final AudioOutputPrefs item) {
    }

    /**
     * Nothing happens if config is already selected. The base switch, deactivating the old item
     * and activating the new one run inside one model update; an open editor then applies both
     * endpoints.
     */
    @Override
    protected void setFocusedDevice(final OutputConfiguration config) {
        if (config == selectedItem) {
            return;
        }
        final OutputConfiguration oldItem = selectedItem;
        getModel().beginUpdate();
        super.setFocusedDevice(config);

        if (oldItem != null) {
            oldItem.deactivate();
        }
        if (selectedItem != null) {
            selectedItem.activate();
        }
        getModel().endUpdate();

        final ResourceDocument editor = (ResourceDocument) findEditor(ResourceDocument.class);
        if (editor != null) {
            editor.applyPrimaryEndpoint();
            editor.applySecondaryEndpoint();
        }
    }

    /**
     * Gathers the output entries of the given kind from all devices, in device order;
     * collectInputs does the same for inputs.
     */
    public List collectOutputs(final boolean isPrimary) {
        final ArrayList list = new ArrayList();
        this.forEachOutput(isPrimary, list::add);
        return list;
    }

    public List collectInputs(final boolean isPrimary) {
        final ArrayList list = new ArrayList();
        this.forEachInput(isPrimary, list::add);
        return list;
    }

    public void forEachOutput(final boolean isPrimary, final Consumer action) {
        for (final DeviceMappingList device : this.getDevices()) {
            device.applyToEntries(isPrimary, action);
        }
    }

    public void forEachInput(final boolean isPrimary, final Consumer action) {
        for (final DeviceMappingList device : this.getDevices()) {
            device.applyToEntriesAlt(isPrimary, action);
        }
    }

    /**
     * ensureDevice runs first so that a configuration is selected before the change is passed on
     * to it.
     */
    @Override
    public void onStateChanged(final StateFlags changeFlags, final TrackSendTargetListener info) {
        super.onStateChanged(changeFlags, info);

        this.ensureDevice();

        selectedItem.handleStateChange(changeFlags, info);
    }

    /**
     * When switching from one configuration to a present one, the old selection's link and, if
     * missing, the old selection itself are placed after the new one; links on both sides are then
     * cleared before the base class records the selection.
     */
    @Override
    public void setSelectedItem(final Selectable item) {
        final OutputConfiguration config = (OutputConfiguration) item;
        if (config == selectedItem) {
            return;
        }

        if (selectedItem != null && config != null && !config.isMissing()) {
            final OutputConfiguration linked = selectedItem.getLinked();
            if (linked != null) {
                linked.insertAfter(config);
            }
            if (selectedItem.isMissing()) {
                selectedItem.insertAfter(config);
            }
        }
        if (selectedItem != null) {
            selectedItem.setLinked(null);
        }
        if (config != null) {
            config.setLinked(null);
        }

        super.setSelectedItem(config);
    }
}
