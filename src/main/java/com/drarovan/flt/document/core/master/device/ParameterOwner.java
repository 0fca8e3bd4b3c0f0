package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.drarovan.flt.document.core.iface.Toggle;

import unnamed.AbstractTrack;
import unnamed.ChannelContainer;
import unnamed.Project2;

/**
 * A device node that owns parameters and modulates others through its connections (a model record,
 * as the modulation targets are). The latency graph finds it by its exact class among a node's
 * ancestors and counts it as a track of the mix while its settings are enabled.
 */
public class ParameterOwner extends com.drarovan.flt.device.BackBuffer implements ChannelContainer {
  private final List<Object> connections = new ArrayList<>();

  private Toggle settings;

  private DeviceMixer mixer;

  /** The track the owner lies in, or null when it lies in none. */
  public AbstractTrack getTrack() {
    return findAncestor(AbstractTrack.class);
  }

  /** The settings whose enabled state makes the owner count as a track. */
  public Toggle getSettings() {
    return settings;
  }

  public void setSettings(final Toggle settings) {
    this.settings = settings;
  }

  /** The device connections the owner modulates through, in the order they were added. */
  public Collection<?> getConnections() {
    return connections;
  }

  public void addConnection(final Object connection) {
    connections.add(connection);
  }

  public void removeConnection(final Object connection) {
    connections.remove(connection);
  }

  /** The mixer the owner hands its settings to, or null. */
  public DeviceMixer getMixer() {
    return mixer;
  }

  public void setMixer(final DeviceMixer mixer) {
    this.mixer = mixer;
  }

  /** The document the owner lies in: the project at the root of its model tree. */
  public Project2 getDocument() {
    return (Project2) getRoot();
  }

  /** The owner sends a signal on while its settings are enabled. */
  @Override
  public boolean producesSignal() {
    return settings != null && settings.isEnabled();
  }
}
