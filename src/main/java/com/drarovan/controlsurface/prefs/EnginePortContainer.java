/*
 * Keeps one engine audio port setting for each channel of each input and output channel pair on
 * the device that the owning audio graph has selected, and keeps that set in step with the device.
 * In this class, ports are added and removed only by syncPorts, createMissingPorts, releaseChannel
 * and removeAllPorts, which go through the superclass's addInput, addOutput, removeInput and
 * removeOutput. The four generic add and remove setting overrides all throw. Each new port gets an
 * index in 0 to 255 for its direction from nextFreeIndex, and that index is written back into the
 * channel pair's port index array. The class also holds two listenable lists of bus entries, and
 * validate checks under assertions that ports, pairs and indices agree.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import unnamed.PhiIncoming;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionRef;
import unnamed.Checks;
import unnamed.UniqueNamedRef;
import unnamed.PortProvider;

/** Container for engine audio ports. */
public abstract class EnginePortContainer extends PortSettingContainer implements PortProvider, AudioDeviceSettings, AudioOutputHost {

    /**
     * Valid port indices run from 0 to MAX_INDEX - 1. nextFreeIndex wraps modulo this value, so
     * 255 is followed by 0.
     */
    static final int MAX_INDEX = 256;
    /**
     * One past the highest valid index, so it can never match a real port. The container's own
     * input and output index must hold this value, as checkInvariants asserts.
     */
    static final int INVALID_INDEX = MAX_INDEX;

    /** Next input index to be assigned */
    private int nextInIndex = 0;

    /** Next output index to be assigned */
    private int nextOutIndex = 0;

    protected EnginePortContainer() {
        super();
    }

    protected final void setup(String identifier, String label) {
        // Passes INVALID_INDEX as both the input and the output index before finishSetup runs.
        super.configure(identifier, label, INVALID_INDEX, INVALID_INDEX);
        finishSetup();
    }

    @Override
    public void attach(ModelObject master) {
        super.attach(master);
        // Both indices are reset after the superclass has attached, because checkInvariants
        // requires INVALID_INDEX here.
        inputIndex = INVALID_INDEX;
        outputIndex = INVALID_INDEX;
    }

    @Override
    public void load(DocumentReader in) throws InvalidDocumentException {
        super.load(in);
        // A loaded document may carry other index values, so they are overwritten after reading to
        // keep the invariant.
        inputIndex = INVALID_INDEX;
        outputIndex = INVALID_INDEX;
    }

    @Override
    protected void onStructureChanged(PhiIncoming ctx) {
        super.onStructureChanged(ctx);
        // After the superclass handles the structure change, the ports are resynchronised with the
        // host's current bank.
        syncPorts();
    }

    public AbstractAudioGraph getHost() {
        // The owner must be an AbstractAudioGraph, or the cast throws ClassCastException.
        return (AbstractAudioGraph) super.getOwner();
    }

    @Override
    public void addSetting(final UniqueNamedSetting port, int pos) {
        // Ports cannot be changed through the generic setting API. This override and the three
        // below it each throw IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    protected void addSettingInternal(final UniqueNamedSetting port, int pos, boolean asLast) {
        throw new IllegalStateException();
    }

    @Override
    public void removeSetting(final UniqueNamedSetting port, int idx) {
        throw new IllegalStateException();
    }

    @Override
    protected void removeSettingInternal(final UniqueNamedSetting port, int idx, boolean wasLast) {
        throw new IllegalStateException();
    }

    /** Returns the audio ports bank associated with the host of this port container. */
    public OutputConfiguration getBank() {
        AbstractAudioGraph host = getHost();
        // ensureDevice is called on every bank lookup, before the host's selected item is read.
        host.ensureDevice();
        return host.getSelectedItem();
    }

    /** Reloads ports without recreating them. */
    void refreshPorts() {
        // Existing port objects are kept and refreshed. None are added or removed here.
        refreshBothDirections();
    }

    private void refreshBothDirections() {
        // The output side (false) is refreshed first, then the input side (true).
        refreshDirection(false);
        refreshDirection(true);
    }

    private void refreshDirection(boolean side) {
        // The raw list is cast, so it must hold only AudioPortSetting instances.
        for (final AudioPortSetting portSetting : (List<AudioPortSetting>) getPorts(side)) {
            portSetting.refresh();
        }
    }

    /**
      Creates missing ports for the host's bank and removes ports that refer to another bank.
    **/
    void syncPorts() {
        // Inputs are synchronised before outputs, and each direction is handled on its own.
        syncDirection(true);
        syncDirection(false);
    }

    private void syncDirection(boolean input) {
        final var bank = getBank();
        // Iterates a copy because removeInput and removeOutput change the live list during the
        // loop.
        for (final AudioPortSetting port : (List<AudioPortSetting>) List.copyOf(getPorts(input))) {
            final var bankRef = port.getChannelPair();
            // This is an identity comparison. A port whose pair belongs to any other device object
            // is removed, and the rest are refreshed.
            if (bankRef.getDevice() != bank) {
                if (input) {
                    removeInput(port, true);
                } else {
                    removeOutput(port, true);
                }
            } else {
                port.refresh();
            }
        }

        // In the second pass, every channel of every pair the bank reports for this direction gets
        // a port if it lacks one. For example, a pair with a two-entry channel layout and a port
        // only for channel 0 gains a port for channel 1.
        for (final StereoChannelPair output : (List<StereoChannelPair>) bank.getOutputs(input)) {
            final int size = output.getChannelLayout().length;
            for (int channel = 0; channel < size; channel++) {
                if (findPort(output, channel) == null) {
                    addPort(output, channel);
                }
            }
        }
    }

    @Override
    public void createMissingPorts(StereoChannelPair ref) {
        // Callers must pass a pair from the host's currently selected device. This is checked only
        // when assertions are enabled.
        assert Checks.check(ref != null);
        assert Checks.check(ref.getDevice() == getHost().getSelectedItem());
        final int size = ref.getChannelLayout().length;
        for (int i = 0; i < size; i++) {
            // Existing ports are refreshed rather than recreated, so a second call for the same
            // pair adds nothing.
            final var port = findPort(ref, i);
            if (port != null) {
                port.refresh();
            } else {
                addPort(ref, i);
            }
        }
    }

    void removeAllPorts() {
        // Removes from the front until the count reaches zero, instead of iterating over a list
        // that shrinks.
        while (getInputPortCount() > 0) {
            removeInput(getInputPort(0), true);
        }
        while (getOutputPortCount() > 0) {
            removeOutput(getOutputPort(0), true);
        }
    }

    /** Removes the ports of the given channel pair. */
    @Override
    public void releaseChannel(StereoChannelPair ref) {
        // This is true for an output pair. The same test in addPort puts such ports on the output
        // list, so removal looks there.
        var monoRef = !ref.isInput();
        final int numChannels = ref.getChannelLayout().length;
        for (int index = 0; index < numChannels; index++) {
            var port = findPort(ref, index);
            // Every channel of the pair must already have a port.
            assert Checks.check(port != null);
            if (monoRef) {
                removeOutput(port, true);
            } else {
                removeInput(port, true);
            }
        }
    }

    /** The block size of the selected configuration, which the engine device takes on. */
    @Override
    public void setBufferSize(int size) {
        super.setBufferSize(size);
    }

    /** The sample rate of the selected configuration, which the engine device takes on. */
    @Override
    public void setSampleRate(double rate) {
        super.setSampleRate(rate);
    }

    public List getPorts(boolean input) {
        // true selects the input list and false the output list. The list is raw and holds
        // AudioPortSetting instances.
        return input ? getInputList() : getOutputList();
    }

    @Override
    public boolean isInputConnected(int index) {
        return isConnected(index, true);
    }

    public boolean isConnected(int index, boolean input) {
        var port = findPortByIndex(index, input);
        // An index with no port counts as not connected. Otherwise the port's availability
        // decides.
        return port != null ? port.isAvailable() : false;
    }

    private AudioPortSetting findPortByIndex(int index, boolean input) {
        // Does a linear scan of one direction and returns the first port carrying that index, or
        // null.
        return ((List<AudioPortSetting>) getPorts(input)).stream()
            .filter(port -> port.getPortIndex() == index)
            .findFirst()
            .orElse(null);
    }

    private AudioPortSetting addPort(StereoChannelPair ref, int index) {
        // Precondition: no port exists yet for this pair and channel.
        assert Checks.check(findPort(ref, index) == null);

        final var monoRef = !ref.isInput();
        // Changes one slot of a clone of the pair's index array and hands the copy back through
        // setPorts, instead of writing into the array the pair returned.
        var stereoPorts = ref.getPortIndices().clone();
        // The argument is true for an input pair, so input and output indices come from separate
        // counters.
        stereoPorts[index] = (byte) nextFreeIndex(!monoRef);
        ref.setPorts(stereoPorts);
        final var port = AudioPortSetting.create(ref, index);
        if (monoRef) {
            addOutput(port);
        } else {
            addInput(port);
        }
        assert Checks.check(findPort(ref, index) == port);
        return port;
    }

    private AudioPortSetting findPort(StereoChannelPair ref, int index) {
        // Searches the list for the pair's own direction, matching on pair identity and channel
        // number.
        final var ports = (List<AudioPortSetting>) getPorts(ref.isInput());
        return ports.stream()
            .filter(port -> port.getChannelPair() == ref && port.getChannel() == index)
            .findFirst()
            .orElse(null);
    }

    @Override
    public boolean isOutputConnected(int index) {
        return isConnected(index, false);
    }

    private int nextFreeIndex(boolean monoRef) {
        // Starts at the counter for the chosen direction (true means input) and steps past indices
        // already in use in that direction.
        int index = monoRef ? nextInIndex : nextOutIndex;
        while (findPortByIndex(index, monoRef) != null) {
            index++;
            index %= MAX_INDEX;
        }
        assert Checks.check(index >= 0 && index < MAX_INDEX);
        // Example: with nextInIndex at 3 and input ports on 3 and 4, the loop stops at 5. It
        // returns 5 and sets nextInIndex to 6. Returning 255 sets the counter to 0.
        final int next = (index + 1) % MAX_INDEX;
        if (monoRef) {
            nextInIndex = next;
        } else {
            nextOutIndex = next;
        }
        return index;
    }

    @Override
    protected void onIndexChanged(int oldIndex) {
        super.onIndexChanged(oldIndex);
        // Passes this container's new index on to the bank, but only when a bank is selected.
        final var bank = getBank();
        if (bank != null) {
            bank.setIndex(index);
        }
    }

    @Override
    public List getInputPorts() {
        var bank = getBank();
        // With no selected bank, an empty immutable list is returned.
        return bank == null ? Collections.EMPTY_LIST : bank.getUserDefinedAudioInputBuses();
    }

    @Override
    public List getOutputPorts() {
        var bank = getBank();
        return bank == null ? Collections.EMPTY_LIST : bank.getUserDefinedAudioOutputBuses();
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
        // checkInvariants always returns true and runs only when assertions are enabled. Its own
        // asserts do the checking.
        assert Checks.check(checkInvariants());
    }

    private boolean checkInvariants() {
        assert Checks.check(getInputIndex() == INVALID_INDEX);
        assert Checks.check(getOutputIndex() == INVALID_INDEX);

        // A container without a parent has no host and so no bank, and it must then hold no ports.
        var host = getParent() != null ? getHost() : null;
        var bank = host != null ? host.getSelectedItem() : null;
        if (bank != null) {
            for (var port : (List<AudioPortSetting>) getInputList()) {
                assert Checks.check(port.isInput());
                verifyPortOwnership(bank, port);
            }
            for (var port : (List<AudioPortSetting>) getOutputList()) {
                assert Checks.check(!port.isInput());
                verifyPortOwnership(bank, port);
            }

            // Every channel of every user-defined bus needs a matching port. verifyPortOwnership
            // above covers the reverse direction.
            verifyPorts(bank.getUserDefinedAudioInputBuses());
            verifyPorts(bank.getUserDefinedAudioOutputBuses());
        } else {
            assert Checks.check(getInputPortCount() == 0);
            assert Checks.check(getOutputPortCount() == 0);
        }
        return true;
    }

    private void verifyPorts(List refs) {
        refs.forEach(ref -> {
            final var pref = (StereoChannelPair) ref;
            final int size = pref.getChannelLayout().length;
            for (int i = 0; i < size; i++) {
                // For each channel, the port must exist, have the pair's direction, carry the
                // index stored at that channel in the pair's array, and use the name given by
                // channelName.
                final var port = findPort(pref, i);
                assert Checks.checkWithMessage(port != null, "Engine audio port not created");
                if (port != null) {
                    assert Checks.check(port.isInput() == pref.isInput());
                    assert Checks.check(port.getPortIndex() == pref.getPortIndices()[i]);
                    assert Checks.check(port.getName().equals(pref.channelName(i)));
                }
            }
        });
    }

    private void verifyPortOwnership(OutputConfiguration bank, AudioPortSetting port) {
        // A port must come from this container and point to a pair of the same direction on the
        // selected bank, and that pair must be bound to this container.
        assert Checks.check(port.getSource() == this);
        var portRef = port.getChannelPair();
        assert Checks.checkWithMessage(portRef != null, "Port should not exist");
        // Stops before the remaining checks would dereference a null pair.
        if (portRef == null) {
            return;
        }

        assert Checks.check(portRef.isInput() == port.isInput());
        assert Checks.check(portRef.getDevice() == bank);
        assert Checks.check(portRef.getBinding() == this);
    }

    // ---- user-defined output (primary) and input (secondary) bus entries, ids 4508 and 4628

    List<UniqueNamedSetting> primaryEntries = new ArrayList<>();
    List<UniqueNamedSetting> secondaryEntries = new ArrayList<>();
    /**
     * Both entry lists share this one listener set, keyed by the list names primaryEntries and
     * secondaryEntries.
     */
    private final NamedValueListeners entryListeners = new NamedValueListeners();

    public List getPrimaryEntries() {
        // Returns a read-only view. Callers see later changes but cannot modify the list.
        return Collections.unmodifiableList(primaryEntries);
    }

    public int getPrimaryEntryCount() {
        return primaryEntries.size();
    }

    public UniqueNamedSetting getPrimaryEntry(final int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
        return primaryEntries.get(index);
    }

    public int indexOfPrimaryEntry(final UniqueNamedRef entry) {
        // Returns -1 when the entry is absent. Matching uses the entry's equals.
        return primaryEntries.indexOf(entry);
    }

    public void setPrimaryEntryAt(final UniqueNamedSetting entry, final int index) {
        // Inserts rather than replaces, shifting later entries up, and listeners are always
        // notified.
        setPrimaryEntryAtFlag(entry, index, true);
    }

    /** Inserts the entry at the index; the list's listeners are told only when notify is set. */
    public void setPrimaryEntryAtFlag(final UniqueNamedSetting entry, final int index, final boolean notify) {
        // An index equal to the current size appends. Larger or negative values throw before any
        // listener is told.
        primaryEntries.add(index, entry);
        if (notify) {
            entryListeners.inserted("primaryEntries", primaryEntries, index, 1);
        }
    }

    public void clearPrimaryEntries() {
        // Listeners hear of the removal while the entries are still in the list. The call is made
        // even for an empty list, with a count of zero.
        entryListeners.removing("primaryEntries", primaryEntries, 0, primaryEntries.size());
        primaryEntries.clear();
    }

    public void attachPrimaryEntriesRef(final ActionRef listener) {
        entryListeners.listenList("primaryEntries", listener);
    }

    public void detachPrimaryEntriesRef(final ActionRef listener) {
        entryListeners.unlistenList("primaryEntries", listener);
    }

    public List getSecondaryEntries() {
        return Collections.unmodifiableList(secondaryEntries);
    }

    public int getSecondaryEntryCount() {
        return secondaryEntries.size();
    }

    public UniqueNamedSetting getSecondaryEntry(final int index) {
        return secondaryEntries.get(index);
    }

    public int indexOfSecondaryEntry(final UniqueNamedRef entry) {
        return secondaryEntries.indexOf(entry);
    }

    public void setSecondaryEntryAt(final UniqueNamedSetting entry, final int index) {
        // Inserts with notification, the same way as setPrimaryEntryAt.
        setSecondaryEntryAtFlag(entry, index, true);
    }

    /** Inserts the entry at the index; the list's listeners are told only when notify is set. */
    public void setSecondaryEntryAtFlag(final UniqueNamedSetting entry, final int index, final boolean notify) {
        secondaryEntries.add(index, entry);
        if (notify) {
            entryListeners.inserted("secondaryEntries", secondaryEntries, index, 1);
        }
    }

    public void clearSecondaryEntries() {
        // Listeners are told before the list is emptied, as for the primary list.
        entryListeners.removing("secondaryEntries", secondaryEntries, 0, secondaryEntries.size());
        secondaryEntries.clear();
    }

    public void attachSecondaryEntriesRef(final ActionRef listener) {
        entryListeners.listenList("secondaryEntries", listener);
    }

    public void detachSecondaryEntriesRef(final ActionRef listener) {
        entryListeners.unlistenList("secondaryEntries", listener);
    }

    @Override
    public Res getOwner() {
        // Reports the host graph as the owner, using the same cast as getHost.
        return getHost();
    }

}
