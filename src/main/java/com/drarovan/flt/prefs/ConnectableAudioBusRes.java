/*
 * Models one audio bus of an output configuration. Its channels are child ExternalDeviceBindings,
 * found by index and created on demand. The bus keeps three derived flags (channels ready, a
 * channel missing, stereo ready) and a stereo port routing in step with those children. Channel
 * changes go through onChannelAdded or onChannelChanged into refreshChannels, which refreshes each
 * child, recomputes the flags, rebuilds the routing from the two channel ports and updates the
 * stereo state. Routing, parameter, enabled and bypass changes are then reported to the host
 * device. validate checks under assertions that the stored flags and routing match what the
 * children give when recomputed.
 */
package com.drarovan.flt.prefs;

import com.drarovan.controlsurface.prefs.AbstractAudioGraph;
import com.drarovan.controlsurface.prefs.AudioBusRole;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.BusType;
import com.drarovan.controlsurface.prefs.EnginePortContainer;
import com.drarovan.controlsurface.prefs.ExternalDeviceBinding;
import com.drarovan.controlsurface.prefs.OutputConfiguration;
import com.drarovan.controlsurface.prefs.PortHandle;
import com.drarovan.controlsurface.prefs.PortRouting;
import com.drarovan.controlsurface.prefs.PreferenceGroup;
import com.drarovan.controlsurface.prefs.RamonaPrefs;
import com.drarovan.controlsurface.prefs.StereoChannelPair;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.Arrays;
import java.util.List;

import unnamed.Checks;
import unnamed.NodeMarker2;
import unnamed.TrackMarker2;
import unnamed.ParentMarker;

public class ConnectableAudioBusRes extends AbstractDevice implements NodeMarker2 {

  /**
   * Builds a bus in a fixed order: initialize sets name, type, hash, defaults and the available
   * flag before afterCreate runs. The trailing check only runs with assertions enabled.
   */
  public static ConnectableAudioBusRes create(String name, BusType type, byte[] hash) {
    ConnectableAudioBusRes res = new ConnectableAudioBusRes();
    res.initialize(name, type, hash);
    res.afterCreate();
    assert (RamonaPrefs.isRamonaCodeGenEnabled(res.getCodeGenInfo()));
    return res;
  }

  /**
   * One engine port index per channel; starts empty and is grown to the channel layout by
   * getPortIndices.
   */
  private byte[] portIndices = new byte[0];

  public ConnectableAudioBusRes() {
    super();
  }

  /**
   * Seeds available (all channels ready) directly rather than through the setter, so the
   * invariant checked in checkInvariants holds from creation.
   */
  protected final void initialize(String name, BusType type, byte[] hash) {
    super.initResource(name, type, hash);
    initDefaults();
    available = allChannelsReady();
  }

  /**
   * The host cast to OutputConfiguration, null while there is no host; a host of another type
   * throws ClassCastException here.
   */
  public OutputConfiguration getDevice() {
    return (OutputConfiguration) super.getHost();
  }

  // -------------------------------------------------------------------------
  // Binding
  // -------------------------------------------------------------------------

  public EnginePortContainer getBinding() {
    final OutputConfiguration device = getDevice();
    return device == null ? null : device.getActiveMixer();
  }

  @Override
  protected void initWithName(String name) {
    // Once the name is set, the port container is asked to create any ports this bus lacks.
    super.initWithName(name);
    refreshBinding();
  }

  public void refreshBinding() {
    final EnginePortContainer binding = getBinding();
    // The buses of an output configuration are made as StereoChannelPairs, the name the port
    // container takes them by.
    if (binding != null) {
      binding.createMissingPorts((StereoChannelPair) this);
    }
  }

  /**
   * The container of the engine ports that the channels of this bus are made under, looked up
   * again from the host device; null while the bus has no device.
   */
  public EnginePortContainer refresh() {
    return getBinding();
  }

  /**
   * Whether this bus is one of the inputs of its device; a bus with no device is an output.
   */
  public boolean isInput() {
    final OutputConfiguration device = getDevice();
    return device != null && device.getInputs().contains(this);
  }

  /**
   * One entry per channel of the bus type: a stereo bus has its left (0) and right (1) channel,
   * a mono bus a single channel.
   */
  public byte[] getChannelLayout() {
    if (getBusType() == BusType.STEREO) {
      return new byte[] {0, 1};
    }
    return new byte[] {0};
  }

  /**
   * The engine index of the port of each channel, as a byte (indices 128 to 255 read back
   * negative). Grows to the channel layout so each channel has an entry.
   */
  public byte[] getPortIndices() {
    final int channels = getChannelLayout().length;
    if (portIndices.length < channels) {
      portIndices = Arrays.copyOf(portIndices, channels);
    }
    return portIndices;
  }

  /**
   * Takes the complete array of engine port indices, one per channel.
   */
  public void setPorts(final byte[] indices) {
    portIndices = indices;
  }

  /**
   * Example for a bus named "Main": stereo gives "Main_L" for 0 and "Main_R" for any other index;
   * mono gives "Main" for 0, "Main2" for 1 and "Main3" for 2.
   */
  public String channelName(int channelIndex) {
    if (getBusType() == BusType.STEREO) {
      if (channelIndex == 0) {
        return getName() + "_L";
      }
      return getName() + "_R";
    }
    if (channelIndex == 0) {
      return getName();
    }
    return getName() + (channelIndex + 1);
  }

  // -------------------------------------------------------------------------
  // Stereo
  // -------------------------------------------------------------------------

  @Override
  public void setStereo(boolean value) {
    // Nothing happens when the value is unchanged, and turning stereo on is ignored unless the bus
    // type is STEREO.
    if (value == stereo) {
      return;
    }
    if (value && getBusType() != BusType.STEREO) {
      return;
    }
    // When stereo is turned on with no routing, the routing found from channel 0's port is tried
    // first, then channel 1's. If neither yields one, setPorts gets null and clears both channel
    // ports.
    if (value && getBusType() == BusType.STEREO && getRouting() == null) {
      PortRouting newRouting = null;
      final PortHandle port0 = getChannel(0).getPort();
      if (port0 != null) {
        newRouting = port0.findRouting();
      }
      if (newRouting == null) {
        final PortHandle port1 = getChannel(1).getPort();
        if (port1 != null) {
          newRouting = port1.findRouting();
        }
      }
      setPorts((ParentMarker) newRouting);
    }
    super.setStereo(value);
  }

  @Override
  protected void onStereoChanged(boolean value) {
    super.onStereoChanged(value);
    // Stereo readiness depends on the stereo value, so it is recomputed after every change.
    updateStereoState();
  }

  @Override
  public void setPorts(final ParentMarker ports) {
    if (getBusType() != BusType.STEREO) {
      return;
    }
    // A null argument clears both channel ports. The first port of the pair carries the left
    // channel.
    final PortRouting pair = (PortRouting) ports;
    getChannel(0).setPort(pair != null ? pair.getFirst() : null);
    getChannel(1).setPort(pair != null ? pair.getSecond() : null);
    assert (Checks.check(getRouting() == ports));
  }

  // -------------------------------------------------------------------------
  // Routing
  // -------------------------------------------------------------------------

  @Override
  protected void setRouting(PortRouting newRouting) {
    super.setRouting(newRouting);
    // The device name is updated first, then stereo readiness is recomputed from the new state,
    // and only a bus with a connection is marked connected.
    notifyDevice();
    updateStereoState();
    if (connection != null) {
      setConnected(true);
    }
  }

  private void applyRouting() {
    // Calls the inherited setPorts, not this class's override, so the routing rebuilt from the
    // channel ports is stored without writing those ports back to the channels.
    super.setPorts((ParentMarker) buildRouting());
  }

  private PortRouting buildRouting() {
    // Mono buses have no routing, so checkInvariants expects the stored routing to be null for
    // them.
    if (getBusType() != BusType.STEREO) {
      return null;
    }
    return PortRouting.fromPorts(getChannel(0).getPort(), getChannel(1).getPort());
  }

  // -------------------------------------------------------------------------
  // Channel binding notifications
  // -------------------------------------------------------------------------

  @Override
  public void onChannelAdded(ExternalDeviceBinding childBinding, int insertIndex) {
    super.onChannelAdded(childBinding, insertIndex);
    // The new child is refreshed at once and then again with all the others in refreshChannels.
    childBinding.refreshState();
    refreshChannels();
  }

  /**
   * Children are refreshed first so their availability and missing status are current before the
   * flags read them. The routing is rebuilt next, and stereo readiness, which reads the channel
   * ports, comes last.
   */
  public void refreshChannels() {
    for (final ExternalDeviceBinding b : getChildren()) {
      b.refreshState();
    }
    updateChannelFlag();
    updateStereoFlag();
    applyRouting();
    updateStereoState();
  }

  public void refreshChannelFlag() {
    updateChannelFlag();
  }

  private void updateChannelFlag() {
    setChannelsReady(allChannelsReady());
  }

  /**
   * A bus with no children counts as ready.
   */
  private boolean allChannelsReady() {
    for (final ExternalDeviceBinding b : getChildren()) {
      if (!b.isAvailable()) {
        return false;
      }
    }
    return true;
  }

  public void refreshStereoFlag() {
    updateStereoFlag();
  }

  private void updateStereoFlag() {
    // Set from whether any child reports missing; checkInvariants compares the missing field with
    // this same result.
    setChannelBusy(anyChannelBusy());
  }

  private boolean anyChannelBusy() {
    for (final ExternalDeviceBinding b : getChildren()) {
      if (b.isMissing()) {
        return true;
      }
    }
    return false;
  }

  private void updateStereoState() {
    setStereoReady(isStereoReady());
  }

  /**
   * Example: a STEREO bus with stereo on and no connection is ready only when both channel ports
   * are null. With a connection it is always ready, and with either port set it is not.
   */
  private boolean isStereoReady() {
    if (getBusType() != BusType.STEREO) {
      return false;
    }
    if (!stereo) {
      return false;
    }
    if (connection != null) {
      return true;
    }
    return getChannel(0).getPort() == null && getChannel(1).getPort() == null;
  }

  @Override
  protected void onParamEvent(AudioBusRole role) {
    super.onParamEvent(role);
    notifyDevice();
  }

  // -------------------------------------------------------------------------
  // Channel management
  // -------------------------------------------------------------------------

  public ExternalDeviceBinding getChannel(int index) {
    // A lookup can add a child: when no binding has this index, a new one is created and added, so
    // getChannel(1) on a mono bus gives it a second child.
    for (final ExternalDeviceBinding b : getChildren()) {
      if (b.getIndex() == index) {
        return b;
      }
    }
    final ExternalDeviceBinding binding = ExternalDeviceBinding.create(index);
    addChannel(binding);
    return binding;
  }

  public void loadPresetChannels() {
    // Needs a host device; with none, getDevice() is null and this line throws
    // NullPointerException.
    final AbstractAudioGraph settings = getDevice().getConfigs();
    boolean stereo = isStereo();
    final PreferenceGroup grp = stereo ? settings.getStereoGroup() : settings.getMonoGroup();
    if (grp != null) {
      final List<TrackMarker2> resources = grp.getEnabledItems(!stereo);
      // Caps the assignment at the layout size. For example, a stereo bus with three enabled items
      // assigns only channels 0 and 1, and one item assigns only channel 0.
      final int numChannels = Math.min(getChannelLayout().length, resources.size());
      for (int i = 0; i < numChannels; i++) {
        final ExternalDeviceBinding binding = getChannel(i);
        binding.assignResource(resources.get(i));
      }
    }
  }

  public void onChannelChanged(ExternalDeviceBinding channel) {
    // Rebinds the ports, then refreshes every channel and the derived state, and only then lets
    // the device update its name.
    refreshBinding();
    refreshChannels();
    notifyDevice();
  }

  private void notifyDevice() {
    final OutputConfiguration device = getDevice();
    if (device != null) {
      device.updateName();
    }
  }

  // -------------------------------------------------------------------------
  // Callbacks
  // -------------------------------------------------------------------------

  @Override
  protected void onEnabledChanged(boolean value) {
    super.onEnabledChanged(value);
    // Enabled changes reach the device through onActiveChanged, while bypass changes below use
    // onAllChanged.
    final OutputConfiguration device = getDevice();
    if (device != null) {
      device.onActiveChanged();
    }
  }

  @Override
  protected void onBypassChanged(boolean value) {
    super.onBypassChanged(value);
    final OutputConfiguration device = getDevice();
    if (device != null) {
      device.onAllChanged();
    }
  }

  // -------------------------------------------------------------------------
  // Validate
  // -------------------------------------------------------------------------

  @Override
  public void validate() throws InvariantFailedException {
    super.validate();
    // checkInvariants always returns true, so this assert never fails on its own; the Checks
    // inside it carry the actual failures, and only when assertions are enabled.
    assert (checkInvariants());
  }

  private boolean checkInvariants() {
    // Only a bus with an owner is checked against its children.
    if (getOwner() != null) {
      assert (Checks.check(available == allChannelsReady()));
      assert (Checks.check(missing == anyChannelBusy()));
      assert (Checks.check(getRouting() == buildRouting()));
    }
    return true;
  }

  @Override
  public AudioOutputPrefs getHost() {
    return getDevice();
  }
}
