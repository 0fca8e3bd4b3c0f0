/*
 * Holds one output configuration of an audio graph: its user-defined input and output busses, all
 * built as StereoChannelPair, plus a default name and active and ready flags derived from the
 * output busses. Unchecked preferences become virtual input busses and checked ones become output
 * busses. Each bus is tied to its preference through channel 0's port when the bus is mono, and
 * through a routing otherwise. Only while this is the graph's current configuration does it have a
 * host, which is then told of bus additions and removals, buffer size and sample rate. Every bus
 * change ends in refreshStatus, and output changes also schedule a deferred rename.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import unnamed.ItemInfo;
import unnamed.IndexedCollection;
import unnamed.PortMenuBuilder;
import unnamed.ConfirmDialog;
import unnamed.ActionGroup;
import unnamed.Checks;
import unnamed.SecondaryTargetListener;
import unnamed.TrackSendTargetListener;
import unnamed.TrackMarker2;
import unnamed.ParentMarker;
import unnamed.SelectableItem;
import unnamed.StateFlags;
import unnamed.TrackDescriptor;

public class OutputConfiguration extends OutputConfigBase implements SelectableItem
{
    public static OutputConfiguration create(final String uuid, final String name)
    {
        final OutputConfiguration l = new OutputConfiguration();
        // init(uuid, name) runs before the no-argument init, so the size and routing name are set
        // by then. The definition check runs only with assertions enabled.
        l.init(uuid, name);
        l.init();
        assert Checks.check(l.getDefinition());
        return l;
    }

    protected OutputConfiguration() { }

    protected final void init(final String uuid, final String name)
    {
        // Width and height both start at 256; resetSize restores the same values after a load.
        super.init(uuid, name, 256, 256);
        prepare();
        routing = computeDefaultName();
    }

    @Override
    public void onLoad(final ModelObject u)
    {
        super.onLoad(u);
        resetSize();
    }

    @Override
    public void load(final DocumentReader i) throws InvalidDocumentException
    {
        super.load(i);
        resetSize();
    }

    /**
     * Called after both onLoad and load, so a loaded configuration ends at 256 by 256 with routing
     * recomputed from its busses, whatever values were read.
     */
    private void resetSize()
    {
        width = 256;
        height = 256;
        routing = computeDefaultName();
    }

    /**
     * This must call super.getResource: getResource is overridden further down to return
     * getConfigs, so calling the own version here would recurse without end.
     */
    public AbstractAudioGraph getConfigs() { return (AbstractAudioGraph) super.getResource(); }

    /** {@link #getConfigs()} under the name the bus editor calls it by. */
    public AbstractAudioGraph getAudioGraph() { return getConfigs(); }

    /**
     * A copy of this configuration, typed as one: a node that routes the outputs of another node
     * adds copies of them (see PipeWireDefaultDevice).
     */
    public OutputConfiguration findPrimaryItem() { return (OutputConfiguration) copyModelObject(); }

    /**
     * The container of the engine ports of the audio graph, while this is its selected
     * configuration: the ports of the selected one only are made; null otherwise.
     */
    public EnginePortContainer getActiveMixer()
    {
        final AbstractAudioGraph graph = getConfigs();
        return graph != null && graph.getSelectedItem() == this ? graph.getEnginePortContainer() : null;
    }

    /**
     * Virtual channels are made as input busses (see createChannel with two arguments), so true
     * yields the input busses and false the output busses.
     */
    public List getOutputs(final boolean useVirtual) { return useVirtual ? getUserDefinedAudioInputBuses() : getUserDefinedAudioOutputBuses(); }

    /** The input busses, which the capture ports feed. */
    public List<StereoChannelPair> getChannels() { return (List<StereoChannelPair>) getUserDefinedAudioInputBuses(); }

    /** The output busses, which feed the playback ports. */
    public List<StereoChannelPair> getSinks() { return (List<StereoChannelPair>) getUserDefinedAudioOutputBuses(); }

    @Override
    protected byte[] getColor(final BusType tl, final boolean needsDefaultColor)
    {
        return computeColor(tl, needsDefaultColor);
    }

    protected StereoChannelPair newChannel(final String name, final BusType tl, final byte[] c)
    { return StereoChannelPair.create(name, tl, c); }

    @Override
    protected void initChannel(final UniqueNamedSetting d)
    {
        super.initChannel(d);
        ((StereoChannelPair) d).loadPresetChannels();
    }

    void onCreated() {}

    void onRemoved() {}

    void refreshStatus()
    {
        // Each bus refreshes its channels first, because the active and ready flags computed next
        // are read from the output busses.
        for (final StereoChannelPair c : (List<StereoChannelPair>) getUserDefinedAudioInputBuses()) c.refreshChannels();
        for (final StereoChannelPair c : (List<StereoChannelPair>) getUserDefinedAudioOutputBuses()) c.refreshChannels();
        updateActive();
        updateReady();
    }

    // Checked preferences get the normal output role.
    public StereoChannelPair addChannel(final AbstractPreference pref)
    {
        // Unchecked preferences become virtual channels, which are input busses named after the
        // preference.
        return pref.isChecked() ? addNormalChannel(pref) : createVirtualChannel(pref);
    }

    public StereoChannelPair createVirtualChannel(final AbstractPreference pref)
    {
        assert Checks.check(pref != null);
        assert Checks.check(! pref.isChecked());
        final StereoChannelPair c = (StereoChannelPair) createChannel(pref.getName(), pref.getSource());
        // For a mono source, channel 0's port is the preference itself; otherwise the routing is.
        // findChannel later matches either one by identity. The casts throw ClassCastException
        // when the preference does not implement that type.
        if (pref.getSource() == BusType.MONO) c.getChannel(0).setPort((TrackMarker2) pref);
        else c.setRouting((ParentMarker) (PortRouting) pref);
        return c;
    }

    public StereoChannelPair addChannelAs(final AudioBusRole f, final AbstractPreference pref)
    {
        assert Checks.check(pref != null);
        assert Checks.check(pref.isChecked());
        final String s;

        // Only the normal output role takes the preference's own name. Other roles get a name
        // generated for the bus type and role, for example a speakers bus made from a stereo
        // preference.
        if (f == AudioBusRole.NORMAL_OUTPUT) s = pref.getName();
        else s = defaultNameFor(pref.getSource(), f);

        final StereoChannelPair c = (StereoChannelPair) createChannel(s, pref.getSource(), f);
        if (pref.getSource() == BusType.MONO) c.getChannel(0).setPort((TrackMarker2) pref);
        else c.setRouting((ParentMarker) (PortRouting) pref);
        return c;
    }

    public StereoChannelPair addNormalChannel(final AbstractPreference pref)
    {
        return addChannelAs(AudioBusRole.NORMAL_OUTPUT, pref);
    }

    /** A new virtual channel: an input bus of the source's type (see getOutputs(true)). */
    protected UniqueNamedSetting createChannel(final String name, final PreferenceSource source)
    {
        return addInput(name, (BusType) source);
    }

    /** A new output bus of the source's type in the role. */
    protected UniqueNamedSetting createChannel(final String name, final PreferenceSource source, final AudioBusRole role)
    {
        return addOutput(name, (BusType) source, role);
    }

    /** The name an output bus of the source's type gets in the role when none is given. */
    protected String defaultNameFor(final PreferenceSource source, final AudioBusRole role)
    {
        return uniqueOutputName((BusType) source, role);
    }

    @Override
    public List listChannels(final boolean useVirtual)
    { return super.listChannels(useVirtual); }

    public StereoChannelPair findChannel(final AbstractPreference pref)
    {
        final boolean checked = pref.isChecked();
        final BusType tl = (BusType) pref.getSource();

        // A checked preference is searched for among listChannels(false), an unchecked one among
        // listChannels(true). A bus matches only when its type equals the source's type and it
        // holds this very preference: as channel 0's port for MONO, as its routing for STEREO.
        // Busses of any other type never match.
        for (final StereoChannelPair c : (List<StereoChannelPair>) listChannels(! checked))
            if (c.getBusType() == tl)
                if (tl == BusType.MONO && c.getChannel(0).getPort() == pref) return c;
                else if (tl == BusType.STEREO && c.getRouting() == pref) return c;

        // Null when no bus refers to the preference; addStereoChannels relies on this to offer
        // only inputs that are not yet used.
        return null;
    }

    @Override
    public void inputAdded(final UniqueNamedSetting source, final int overwriteIndex)
    {
        // The base class registers the bus first. Its channels are then refreshed before the host,
        // present only for the current configuration, creates any ports it still lacks.
        super.inputAdded(source, overwriteIndex);
        ((StereoChannelPair) source).refreshChannels();

        final AudioOutputHost host = getHost();

        if (host != null) host.createMissingPorts((StereoChannelPair) source);

        refreshStatus();
    }

    @Override
    public void inputRemoved(final UniqueNamedSetting source, final int index, final boolean notify)
    {
        final AudioOutputHost host = getHost();
        // The host releases the bus while the base class still holds it; refreshStatus then
        // recomputes the flags without it.
        if (host != null) host.releaseChannel((StereoChannelPair) source);
        super.inputRemoved(source, index, notify);
        refreshStatus();
    }

    @Override
    public void outputAdded(final UniqueNamedSetting output, final int channelIndex)
    {
        super.outputAdded(output, channelIndex);
        ((StereoChannelPair) output).refreshChannels();

        final AudioOutputHost host = getHost();
        if (host != null) host.createMissingPorts((StereoChannelPair) output);
        // The default name is read only from output busses, so output changes schedule a rename
        // and input changes do not.
        updateName();
        refreshStatus();
    }

    @Override
    public void outputRemoved(final UniqueNamedSetting output, final int index, final boolean keepActivated)
    {
        final AudioOutputHost host = getHost();
        if (host != null) host.releaseChannel((StereoChannelPair) output);
        super.outputRemoved(output, index, keepActivated);
        updateName();
        refreshStatus();
    }

    /**
     * Returns a host (the graph's engine port container) only when this is the current
     * configuration of its routing prefs; otherwise null.
     */
    AudioOutputHost getHost()
    {
        final AbstractAudioGraph a = getConfigs();
        assert Checks.check(a != null);

        // The match is by identity with the graph's current configuration. The null check repeats
        // the assertion so that runs without assertions return null instead of failing.
        if (a != null && this == a.getCurrent()) return a.getPortContainer();

        return null;
    }

    /** Asks for confirmation before deleting this configuration, unless it is the only one. */
    public void requestDelete()
    {
        final AbstractAudioGraph a = getConfigs();
        // With only one configuration nothing happens and no dialog is shown. Otherwise doDelete
        // runs on confirmation.
        if (a != null && a.getItemCount() > 1) ConfirmDialog.show(null, "really_delete_virtual_device_configuration", this::doDelete);
    }

    private void doDelete()
    {
        final AbstractAudioGraph a = getConfigs();
        // The count is read again when the confirmation arrives, not taken from requestDelete.
        if (a != null && a.getItemCount() > 1)
        {
            final int i = a.indexOfVirtualDevice((SelectableItem) this);
            // Prefers the first other configuration that is not linked out. If there is none, it
            // takes the neighbour: for items [A, B, C] with all others linked out, deleting C (i =
            // 2) selects B, and deleting A (i = 0) selects B.
            final OutputConfiguration next =
                a.getItems().stream().filter(l -> l != this && ! l.isLinkedOut())
                 .findFirst().orElse(null);

            final OutputConfiguration replacement;
            if (next == null)
            {
                if (i > 0) replacement = a.getItem(i - 1);
                else replacement = a.getItem(i + 1);
            }
            else replacement = next;

            // The replacement is selected before this configuration is removed, so this one is no
            // longer the selection when it goes.
            a.setSelectedItem((SelectableItem) replacement);
            a.removeAudioOutputPrefs(this);
        }
    }

    @Override
    protected void setName(final String s)
    {
        super.setName(s);
        updateName();
    }

    /**
     * updating is true while no rename is pending. The first call clears it and schedules one
     * recompute; further calls before that runs do nothing. The recompute sets the device name and
     * sets the flag again.
     */
    public void updateName() { if (updating) { updating = false; runLater(this::computeDefaultNameAndSet); } }

    private void computeDefaultNameAndSet() { setDeviceName(computeDefaultName()); updating = true; }

    private String computeDefaultName()
    {
        // A non-empty custom name wins. Otherwise roles are tried in the order speakers,
        // headphones, normal output, and busses in list order within each role. A bus yields its
        // routing's name, else its first channel with a port name or metadata label; a bus with
        // none of these is passed over. For example, a headphones bus routed as "Phones" and a
        // speakers bus whose channel 0 has only the metadata label "Main L" give "Main L".
        if (! customName.isEmpty()) return customName;

        else for (final AudioBusRole f : new AudioBusRole[]
            { AudioBusRole.SPEAKERS, AudioBusRole.HEADPHONES, AudioBusRole.NORMAL_OUTPUT })
            for (final StereoChannelPair c : (List<StereoChannelPair>) getUserDefinedAudioOutputBuses())
                if (c.getRole() == f)
                {
                    final PortRouting b = c.getRouting();
                    if (b != null) return b.getName();
                    else for (int i = 0; i < c.getChannelLayout().length; ++ i)
                    {
                        final ExternalDeviceBinding binding = c.getChannel(i);

                        final PortHandle port = binding.getPort();
                        if (port != null) return port.getName();

                        final MonoPortInfoTarget metadata = binding.getMetadata();
                        if (metadata != null) return metadata.getLabel();
                    }
                }

        // Reached when there is no custom name and no output bus offers a name.
        return "Unnamed Configuration";
    }

    @Override
    public ItemInfo getItemInfo() { return buildItemInfo(); }

    public void addStereoChannels(final ActionGroup group, final TrackSendTargetListener listener)
    {
        final AbstractAudioGraph a = getConfigs();
        final List list = new ArrayList();
        // The flag passed to forEachInput is false only for a SecondaryTargetListener. Inputs
        // already held by a bus of this configuration are left out.
        a.forEachInput(! (listener instanceof SecondaryTargetListener), (Consumer<PortRouting>) b ->
        {
            if (findChannel(b) == null) list.add(b);
        });

        // When every input is already used, no "Add Stereo" submenu is added.
        if (list.isEmpty()) return;

        final ActionGroup subGroup = ActionGroup.create(group.getOwner());
        // Picking an entry applies that input's routing to the listener.
        PortMenuBuilder.build(subGroup, list, (Consumer<PortRouting>) b -> b.applyTo(listener));
        group.addSubGroup("Add Stereo", subGroup);
    }

    /**
     * The audio graph's state changed while this is its selected configuration: the channels and
     * the flags made from them are read anew.
     */
    public void handleStateChange(final StateFlags changeFlags, final TrackSendTargetListener info) { refreshStatus(); }

    public void onActiveChanged() { updateActive(); }

    private boolean hasActiveChannel()
    {
        // The configuration counts as active when at least one output bus is active; input busses
        // do not count.
        for (final StereoChannelPair c : (List<StereoChannelPair>) getUserDefinedAudioOutputBuses()) if (c.isActive()) return true;
        return false;
    }

    private void updateActive() { setActiveMixer(hasActiveChannel()); }

    public void onAllChanged() { updateReady(); }

    private boolean allChannelsReady()
    {
        // With no output channels the configuration counts as ready; otherwise each output bus
        // must be ready.
        if (getOutputChannelCount() == 0) return true;
        for (final StereoChannelPair c : (List<StereoChannelPair>) getUserDefinedAudioOutputBuses()) if (! c.isReady()) return false;
        return true;
    }

    private void updateReady() { setReady(allChannelsReady()); }

    // Moves or inserts l at the first position.
    void insertAfter(final OutputConfiguration l)
    {
        assert Checks.check(l != this);

        final int index = indexOf((SelectableItem) l);
        // For items [A, B, C], l = C gives [C, A, B]; l = A leaves the list unchanged; an l not in
        // the list is inserted at position 0.
        if (index == 0) return; if (index > 0) removeItem(l, index); insertItem(l, 0);
    }

    public void moveTo(final OutputConfiguration l)
    { final int index = indexOf((SelectableItem) l); if (index >= 0) removeItem(l, index); }

    public OutputConfiguration findFirstValid()
    {
        // Returns the first item in list order that is not linked out, or null when every item is
        // linked out.
        for (final OutputConfiguration l : getItems()) if (! l.isLinkedOut()) return l;
        return null;
    }

    OutputConfiguration getLinked() { return linked; }

    void setLinked(final OutputConfiguration l)
    {
        assert Checks.check(l != this);
        // The linked configuration must be a different one that is itself linked out, or null to
        // clear the link.
        assert Checks.check(l != null ? l.isLinkedOut() : true);
        linked = l;
    }

    @Override
    protected void setBufferSize(final int i)
    { super.setBufferSize(i); final AudioOutputHost host = getHost(); if (host != null) host.setBufferSize(bufferSize); }

    @Override
    protected void setSampleRate(final double v)
    { super.setSampleRate(v); final AudioOutputHost host = getHost();
        if (host != null) host.setSampleRate(sampleRate); }

    @Override
    public IndexedCollection getAvailableInputs()
    {
        final AudioOutputHost host = getHost();
        assert Checks.check(host != null);
        // Without a host, which the assertion treats as unexpected, the base class's inputs are
        // returned.
        if (host != null) return host.getAvailableInputs();
        return super.getAvailableInputs();
    }

    @Override
    public IndexedCollection getAvailableOutputs()
    {
        final AudioOutputHost host = getHost();
        if (host != null) return host.getAvailableOutputs();
        return super.getAvailableOutputs();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    { super.checkInvariants(); assert invariantsHold(); }

    private boolean invariantsHold()
    {
        // The derived name and flags are checked only while the configuration sits in a container.
        // invariantsHold itself always returns true, so any failure comes from the inner checks.
        if (getContainer() != null)
        {
            assert Checks.check(routing.equals(computeDefaultName()));
            assert Checks.check(active == hasActiveChannel());
            assert Checks.check(ready == allChannelsReady());
        }
        return true;
    }

    @Override
    protected UniqueNamedSetting createPreference(final String name, final BusType tl, final byte[] c)
    { return newChannel(name, tl, c); }

    @Override
    public Res getResource() { return getConfigs(); }

    /**
     * The descriptor, at the level of the track descriptors that selectable items give it at.
     */
    @Override
    public TrackDescriptor getDescriptorAsTrackDescriptor() { return (TrackDescriptor) getDescriptor(); }

    /**
     * True while no deferred rename is pending; see updateName.
     */
    private boolean updating = true;
    /**
     * Per setLinked, either null or a different configuration that is linked out.
     */
    private OutputConfiguration linked;
}
