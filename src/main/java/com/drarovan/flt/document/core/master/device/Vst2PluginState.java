/*
 * Holds ten plugin state fields and passes each write to the listeners kept under that field's id,
 * through the shared fire loop. Mode, pitch, gain, channel, order and version each have a checked
 * setter that calls its Value twin only when the stored value differs, so repeating a value
 * notifies nobody. The Value twin stores and notifies even on a repeat. Enabled and bypassed have
 * one setter each, which stores and notifies on every call. Index and device id have no setter or
 * id in this class; it only reads them.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ParameterValue;

/**
 * The stored values of one vst2 plugin state, reached by id through its descriptor
 * (Vst2PluginContents). A plain set stores a value that differs, a Value set always stores it;
 * both tell the value listeners of the field id. The Param method of a field adds such a listener,
 * the Object method removes it. Enabled and bypassed are read and written as 0 or 1.
 */
public class Vst2PluginState extends ModelObject {

  int mode;
  int pitch;
  /**
   * Enabled and bypassed are kept as bytes: their setters cast the int they are given, and the
   * getters widen it back to int.
   */
  byte enabled;
  byte bypassed;
  int gain;
  /**
   * Channel and order also live in a byte, so an int outside -128 to 127 wraps when stored: 200
   * reads back as -56, while the listeners were told 200.
   */
  byte channel;
  byte order;
  int deviceId;
  int version;
  int index;
  /**
   * Keys into the lists that getValueListeners returns; a listener added under one id hears writes
   * to that field alone.
   */
  private static final int MODE_ID = 3114;
  private static final int PITCH_ID = 4953;
  private static final int ENABLED_ID = 5151;
  private static final int BYPASSED_ID = 5152;
  private static final int GAIN_ID = 3368;
  private static final int CHANNEL_ID = 10075;
  private static final int ORDER_ID = 13652;
  private static final int VERSION_ID = 3165;

  public int getIndex() {
    return index;
  }

  public int getDeviceId() {
    return deviceId;
  }

  public int getMode() {
    return mode;
  }

  /**
   * Compares before storing, so calling setMode(5) twice notifies only once; call setModeValue
   * when listeners must hear a repeat.
   */
  public void setMode(final int value) {
    if (mode != value) {
      setModeValue(value);
    }
  }

  public void setModeValue(final int value) {
    this.mode = value;
    fire(MODE_ID, value);
  }

  public void setModeParam(final ParameterValue listener) {
    getValueListeners(MODE_ID).add(listener);
  }

  public void setModeObject(final ParameterValue listener) {
    getValueListeners(MODE_ID).remove(listener);
  }

  public int getPitch() {
    return pitch;
  }

  public void setPitch(final int value) {
    if (pitch != value) {
      setPitchValue(value);
    }
  }

  public void setPitchValue(final int value) {
    this.pitch = value;
    fire(PITCH_ID, value);
  }

  public void setPitchParam(final ParameterValue listener) {
    getValueListeners(PITCH_ID).add(listener);
  }

  public void setPitchObject(final ParameterValue listener) {
    getValueListeners(PITCH_ID).remove(listener);
  }

  public int isEnabled() {
    return enabled;
  }

  /**
   * There is no change check, so setting 1 on a state that is already enabled still notifies; any
   * int is cast to a byte before it is stored.
   */
  public void setEnabled(final int value) {
    this.enabled = (byte) value;
    fire(ENABLED_ID, value);
  }

  public void setEnabledParam(final ParameterValue listener) {
    getValueListeners(ENABLED_ID).add(listener);
  }

  public void setEnabledObject(final ParameterValue listener) {
    getValueListeners(ENABLED_ID).remove(listener);
  }

  public int isBypassed() {
    return bypassed;
  }

  public void setBypassed(final int value) {
    this.bypassed = (byte) value;
    fire(BYPASSED_ID, value);
  }

  public void setBypassedParam(final ParameterValue listener) {
    getValueListeners(BYPASSED_ID).add(listener);
  }

  public void setBypassedObject(final ParameterValue listener) {
    getValueListeners(BYPASSED_ID).remove(listener);
  }

  public int getGain() {
    return gain;
  }

  public void setGain(final int value) {
    if (gain != value) {
      setGainValue(value);
    }
  }

  public void setGainValue(final int value) {
    this.gain = value;
    fire(GAIN_ID, value);
  }

  public void setGainParam(final ParameterValue listener) {
    getValueListeners(GAIN_ID).add(listener);
  }

  public void setGainObject(final ParameterValue listener) {
    getValueListeners(GAIN_ID).remove(listener);
  }

  public int getChannel() {
    return channel;
  }

  public void setChannel(final int value) {
    // The stored byte is widened to int before the compare, so a stored 5 against a new 5 skips
    // the write and the notification.
    if (channel != value) {
      setChannelValue(value);
    }
  }

  public void setChannelValue(final int value) {
    this.channel = (byte) value;
    fire(CHANNEL_ID, value);
  }

  public void setChannelParam(final ParameterValue listener) {
    getValueListeners(CHANNEL_ID).add(listener);
  }

  public void setChannelObject(final ParameterValue listener) {
    getValueListeners(CHANNEL_ID).remove(listener);
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(final int value) {
    if (order != value) {
      setOrderValue(value);
    }
  }

  /**
   * The same byte cast as channel: the stored value can differ from the int the listeners receive.
   */
  public void setOrderValue(final int value) {
    this.order = (byte) value;
    fire(ORDER_ID, value);
  }

  public void setOrderParam(final ParameterValue listener) {
    getValueListeners(ORDER_ID).add(listener);
  }

  public void setOrderObject(final ParameterValue listener) {
    getValueListeners(ORDER_ID).remove(listener);
  }

  public int getVersion() {
    return version;
  }

  public void setVersion(final int value) {
    if (version != value) {
      setVersionValue(value);
    }
  }

  public void setVersionValue(final int value) {
    this.version = value;
    fire(VERSION_ID, value);
  }

  public void setVersionParam(final ParameterValue listener) {
    getValueListeners(VERSION_ID).add(listener);
  }

  public void setVersionObject(final ParameterValue listener) {
    getValueListeners(VERSION_ID).remove(listener);
  }

  /**
   * Calls each listener of the id synchronously and passes the int as given, not the byte that was
   * stored. The field is assigned first, so a listener that reads the getter already sees the new
   * value.
   */
  private void fire(final int id, final int value) {
    for (final ParameterValue listener : getValueListeners(id)) {
      listener.eventOccurred(value);
    }
  }
}
