package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

/**
 * The stored values of one vst2 plugin state, reached by id through its descriptor.
 */
public class Vst2PluginState extends ModelObject {

  int mode;
  int pitch;
  byte enabled;
  byte bypassed;
  int gain;
  byte channel;
  byte order;
  int deviceId;
  int version;
  int index;

  public int getMode() {
    return mode;
  }

  public int getPitch() {
    return pitch;
  }

  public int getGain() {
    return gain;
  }

  public int getIndex() {
    return index;
  }

  public int getDeviceId() {
    return deviceId;
  }

  public int getVersion() {
    return version;
  }

  public void setMode(final int value) {
    this.mode = value;
  }

  public void setPitch(final int value) {
    this.pitch = value;
  }

  public void setGain(final int value) {
    this.gain = value;
  }

  public void setVersion(final int value) {
    this.version = value;
  }

  public void setModeValue(final int value) {
    this.mode = value;
  }

  public void setPitchValue(final int value) {
    this.pitch = value;
  }

  public void setGainValue(final int value) {
    this.gain = value;
  }

  public void setVersionValue(final int value) {
    this.version = value;
  }
}

