package com.drarovan.flt.prefs;

import com.drarovan.controlsurface.prefs.AudioBusRole;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.BusType;
import com.drarovan.controlsurface.prefs.ExternalDeviceBinding;
import com.drarovan.controlsurface.prefs.PortRouting;
import com.drarovan.controlsurface.prefs.UniqueNamedSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionRef;
import unnamed.IndexedCollection;
import unnamed.ParameterValue;
import unnamed.ParentMarker;

/**
 * The base of a connectable audio bus, as the connectable_audio_bus model has it: an audio bus
 * entry of a device (its name, bus type and channel mapping held by the setting it extends) with
 * its flags, its stereo port (routing) and its channel bindings. Available, missing and
 * shouldShowStereoChooser follow the channels: all channels ready, a channel missing its port,
 * stereo ready. Each value tells its listeners after it changes; the on...Changed hooks let the
 * bus react.
 */
public abstract class AbstractDevice extends UniqueNamedSetting {

  protected boolean connected;
  /** The connection of the bus as a whole, or null while its channels are connected one by one. */
  protected Object connection;

  protected AbstractDevice() {
  }

  /**
   * Takes the name, the bus type and the channel mapping of a new bus, before its creation is
   * complete.
   */
  protected final void initResource(final String name, final BusType busType, final byte[] hash) {
    init(name, busType, hash);
  }

  /**
   * Sets the values of a new bus to their defaults: enabled, and edited as one stereo port when it
   * is a stereo bus.
   */
  protected void initDefaults() {
    enabled = true;
    stereo = getBusType() == BusType.STEREO;
  }

  protected final void afterCreate() {
    completeCreation();
  }

  /** Whether the creation of the bus is complete. */
  public boolean getCodeGenInfo() {
    return isCreationComplete();
  }

  /** Gives the bus its name, kept unique among the entries of its device. */
  protected void initWithName(final String name) {
    setName(name);
  }

  /** The device the bus belongs to, or null while it belongs to none. */
  public AudioOutputPrefs getHost() {
    return getOwner();
  }

  public void setStereo(final boolean value) {
    if (value != stereo) {
      updateStereo(value);
    }
  }

  /** Takes the stereo port of the bus; null clears it. */
  public void setPorts(final ParentMarker ports) {
    setRouting((PortRouting) ports);
  }

  protected void setRouting(final PortRouting newRouting) {
    if (newRouting != routing) {
      updateRouting(newRouting);
    }
  }

  /** Called after the enabled flag changed and its listeners were told. */
  protected void onEnabledChanged(final boolean value) {
  }

  /** Called after the bypassed flag changed and its listeners were told. */
  protected void onBypassChanged(final boolean value) {
  }

  /** Called after the stereo flag changed and its listeners were told. */
  protected void onStereoChanged(final boolean value) {
  }

  /** A parameter of the given role changed: the listeners of the role are told. */
  protected void onParamEvent(final AudioBusRole role) {
    changed("role", role);
  }

  /** All channels ready: the bus is available. */
  protected void setChannelsReady(final boolean value) {
    if (value != available) {
      updateAvailable(value);
    }
  }

  /** A channel whose port is missing: the bus is missing a port. */
  protected void setChannelBusy(final boolean value) {
    if (value != missing) {
      updateMissing(value);
    }
  }

  /** Stereo ready: the stereo port chooser is shown. */
  protected void setStereoReady(final boolean value) {
    if (value != shouldShowStereoChooser) {
      updateShouldShowStereoChooser(value);
    }
  }

  protected void setConnected(final boolean value) {
    if (value != connected) {
      connected = value;
      changed("connected", value);
    }
  }

  /** Appends a channel binding to the bus. */
  protected void addChannel(final ExternalDeviceBinding channel) {
    onChannelAdded(channel, channels.size());
  }

  /**
   * Puts the channel binding into the list of channels at the index, under this bus; the channel
   * listeners are told after it is in.
   */
  public void onChannelAdded(final ExternalDeviceBinding channel, final int index) {
    channels.add(index, channel);
    channel.setParent(this, null);
    final IndexedCollection view = channelView();
    for (final ActionRef listener : new ArrayList<>(channelListeners)) {
      listener.insertedItems(view, index, 1);
    }
  }

  /**
   * The flagged form of the list change, as the descriptors' flagged list insert has it: takes the
   * channel binding at the index out of the list, the channel listeners told first, and disposes
   * of it when the flag is set.
   */
  public void onChannelAdded(final ExternalDeviceBinding channel, final int index, final boolean dispose) {
    assert channels.get(index) == channel;
    final IndexedCollection view = channelView();
    for (final ActionRef listener : new ArrayList<>(channelListeners)) {
      listener.aboutToRemoveItems(view, index, 1);
    }
    channels.remove(index);
    channel.setParent(null, null);
    if (dispose) {
      channel.dispose();
    }
  }

  // -------------------------------------------------------------------------
  // Values of the connectable_audio_bus model: the flags, the stereo port (routing) and the
  // mono port choosers (channels). Listeners of a value are told after it changes.
  // -------------------------------------------------------------------------

  public boolean enabled;
  public boolean bypassed;
  public boolean available;
  public boolean shouldShowStereoChooser;
  public boolean stereo;
  public boolean missing;
  public PortRouting routing;
  public List<ExternalDeviceBinding> channels = new ArrayList<>();
  private final Map<String, List<ParameterValue>> valueListeners = new HashMap<>();
  private final List<ActionRef> channelListeners = new ArrayList<>();

  private void listen(final String name, final ParameterValue listener) {
    valueListeners.computeIfAbsent(name, key -> new ArrayList<>()).add(listener);
  }

  private void unlisten(final String name, final ParameterValue listener) {
    final List<ParameterValue> list = valueListeners.get(name);
    if (list != null) {
      list.remove(listener);
    }
  }

  private void changed(final String name, final Object value) {
    final List<ParameterValue> list = valueListeners.get(name);
    if (list != null) {
      for (final ParameterValue listener : new ArrayList<>(list)) {
        listener.eventOccurred(value);
      }
    }
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * The port preference this bus belongs to was switched: the bus is enabled when the value is a
   * checked one (AbstractPreference.onValueChanged passes the value on).
   */
  public void onValueChanged(final unnamed.TrackSendTargetListener value) {
    setEnabled(value instanceof unnamed.CheckedValue);
  }

  public void setEnabled(final boolean value) {
    if (value != enabled) {
      updateEnabled(value);
    }
  }

  public void updateEnabled(final boolean value) {
    enabled = value;
    changed("enabled", value);
    onEnabledChanged(value);
  }

  public void setEnabledValue(final ParameterValue listener) {
    listen("enabled", listener);
  }

  public void storeEnabled(final ParameterValue listener) {
    unlisten("enabled", listener);
  }

  public boolean isBypassed() {
    return bypassed;
  }

  public void setBypassed(final boolean value) {
    if (value != bypassed) {
      updateBypassed(value);
    }
  }

  public void updateBypassed(final boolean value) {
    bypassed = value;
    changed("bypassed", value);
    onBypassChanged(value);
  }

  public void setBypassedValue(final ParameterValue listener) {
    listen("bypassed", listener);
  }

  public void storeBypassed(final ParameterValue listener) {
    unlisten("bypassed", listener);
  }

  public boolean isAvailable() {
    return available;
  }

  public void updateAvailable(final boolean value) {
    available = value;
    changed("available", value);
  }

  public void setAvailable(final ParameterValue listener) {
    listen("available", listener);
  }

  public void storeAvailable(final ParameterValue listener) {
    unlisten("available", listener);
  }

  public boolean isShouldShowStereoChooser() {
    return shouldShowStereoChooser;
  }

  public void updateShouldShowStereoChooser(final boolean value) {
    shouldShowStereoChooser = value;
    changed("shouldShowStereoChooser", value);
  }

  public void setShouldShowStereoChooser(final ParameterValue listener) {
    listen("shouldShowStereoChooser", listener);
  }

  public void storeShouldShowStereoChooser(final ParameterValue listener) {
    unlisten("shouldShowStereoChooser", listener);
  }

  /**
   * Whether the user wants to edit the bus as one stereo port (user_wants_to_edit_as_stereo_port).
   */
  public boolean isStereo() {
    return stereo;
  }

  public void updateStereo(final boolean value) {
    stereo = value;
    changed("stereo", value);
    onStereoChanged(value);
  }

  public void setStereoValue(final ParameterValue listener) {
    listen("stereo", listener);
  }

  public void storeStereo(final ParameterValue listener) {
    unlisten("stereo", listener);
  }

  public boolean isMissing() {
    return missing;
  }

  public void updateMissing(final boolean value) {
    missing = value;
    changed("missing", value);
  }

  public void setMissing(final ParameterValue listener) {
    listen("missing", listener);
  }

  public void storeMissing(final ParameterValue listener) {
    unlisten("missing", listener);
  }

  /** The stereo port of the bus, or null. */
  public PortRouting getRouting() {
    return routing;
  }

  public void updateRouting(final PortRouting value) {
    routing = value;
    changed("routing", value);
  }

  public void updateStereoPort(final ParameterValue listener) {
    listen("routing", listener);
  }

  public void applyStereoPort(final ParameterValue listener) {
    unlisten("routing", listener);
  }

  public List<ExternalDeviceBinding> getChildren() {
    return Collections.unmodifiableList(channels);
  }

  public int channelCount() {
    return channels.size();
  }

  public ExternalDeviceBinding getChannelAt(final int index) {
    return channels.get(index);
  }

  public int indexOf(final ExternalDeviceBinding channel) {
    return channels.indexOf(channel);
  }

  /** Removes every channel; the channel listeners are told first. */
  public void clear() {
    if (!channels.isEmpty()) {
      final IndexedCollection view = channelView();
      for (final ActionRef listener : new ArrayList<>(channelListeners)) {
        listener.aboutToRemoveItems(view, 0, channels.size());
      }
    }
    for (final ExternalDeviceBinding channel : channels) {
      channel.setParent(null, null);
    }
    channels.clear();
  }

  public void storeAction(final ActionRef listener) {
    channelListeners.add(listener);
  }

  public void setAction(final ActionRef listener) {
    channelListeners.remove(listener);
  }

  private IndexedCollection channelView() {
    final List items = channels;
    return new IndexedCollection() {
      @Override
      public int size() {
        return items.size();
      }

      @Override
      public Object get(final int index) {
        return items.get(index);
      }

      @Override
      public int indexOf(final Object item) {
        return items.indexOf(item);
      }

      @Override
      public Object getValue() {
        return items;
      }

      @Override
      public boolean isFixedSize() {
        return false;
      }

      @Override
      public boolean isObservable() {
        return true;
      }

      @Override
      public boolean isSettable() {
        return false;
      }

      @Override
      public void addListener(final ParameterValue listener) {
        listen("channels", listener);
      }

      @Override
      public void removeListener(final ParameterValue listener) {
        unlisten("channels", listener);
      }

      @Override
      public void addListener2(final ActionRef listener) {
        storeAction(listener);
      }

      @Override
      public void removeListener2(final ActionRef listener) {
        setAction(listener);
      }
    };
  }
}
