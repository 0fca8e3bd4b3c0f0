/*
 * Holds ten string fields of a VST3 plugin device and tells the listeners kept under a field's id
 * each time that field is written. The set and apply writers behave alike: both store without
 * comparing and then fire, so writing the same string twice notifies twice. A null is stored and
 * passed on unchanged. Five fields have a set writer; every field except vstDeviceId has an apply
 * writer and a listener pair, and vstDeviceId has only a getter. Each field id matches the number
 * in its property name, and deviceVersion uses 6547.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ParameterValue;

/**
 * The stored values of one vst3 plugin device contents bean, reached by id through its descriptor.
 * A stored value is told to the value listeners of its field id; the Ref methods of a field add
 * (set) and remove (apply) such a listener.
 */
public class Vst3PluginDeviceContentsBean extends ModelObject {

  /**
   * These are read through the getters below and written through the set and apply methods, each
   * of which then notifies that field's listeners.
   */
  String property920;
  String property921;
  String property2943;
  String property3043;
  String property3044;
  String property3146;
  String property3167;
  String vstDeviceId;
  String deviceVersion;
  String property7410;

  public String getProperty920() {
    return property920;
  }

  public String getProperty921() {
    return property921;
  }

  public String getProperty2943() {
    return property2943;
  }

  public String getProperty3043() {
    return property3043;
  }

  public String getProperty3044() {
    return property3044;
  }

  public String getProperty3146() {
    return property3146;
  }

  public String getProperty3167() {
    return property3167;
  }

  public String getVstDeviceId() {
    return vstDeviceId;
  }

  public String getDeviceVersion() {
    return deviceVersion;
  }

  public String getProperty7410() {
    return property7410;
  }

  /**
   * Set writers exist only for 920, 921, 2943, 3146 and deviceVersion; the other fields are
   * written through their apply methods.
   */
  public void setProperty920(final String value) {
    this.property920 = value;
    fire(920, value);
  }

  public void setProperty921(final String value) {
    this.property921 = value;
    fire(921, value);
  }

  public void setProperty2943(final String value) {
    this.property2943 = value;
    fire(2943, value);
  }

  public void setProperty3146(final String value) {
    this.property3146 = value;
    fire(3146, value);
  }

  /**
   * Fires under 6547. Its apply writer and Ref pair use the same id, so a listener added with
   * setDeviceVersionRef hears both writers.
   */
  public void setDeviceVersion(final String value) {
    this.deviceVersion = value;
    fire(6547, value);
  }

  /**
   * This does the same as setProperty920 and also skips the comparison, so calling apply after set
   * with equal text notifies the listeners a second time.
   */
  public void applyProperty920(final String value) {
    this.property920 = value;
    fire(920, value);
  }

  public void applyProperty921(final String value) {
    this.property921 = value;
    fire(921, value);
  }

  public void applyProperty2943(final String value) {
    this.property2943 = value;
    fire(2943, value);
  }

  /**
   * 3043 and 3044 have only apply writers; listeners added through their Ref methods hear these
   * calls.
   */
  public void applyProperty3043(final String value) {
    this.property3043 = value;
    fire(3043, value);
  }

  public void applyProperty3044(final String value) {
    this.property3044 = value;
    fire(3044, value);
  }

  public void applyProperty3146(final String value) {
    this.property3146 = value;
    fire(3146, value);
  }

  public void applyProperty3167(final String value) {
    this.property3167 = value;
    fire(3167, value);
  }

  public void applyDeviceVersion(final String value) {
    this.deviceVersion = value;
    fire(6547, value);
  }

  public void applyProperty7410(final String value) {
    this.property7410 = value;
    fire(7410, value);
  }

  /**
   * A listener added here hears writes from both setProperty920 and applyProperty920, because both
   * of them fire id 920.
   */
  public void setProperty920Ref(final ParameterValue listener) {
    getValueListeners(920).add(listener);
  }

  public void applyProperty920Ref(final ParameterValue listener) {
    getValueListeners(920).remove(listener);
  }

  public void setProperty921Ref(final ParameterValue listener) {
    getValueListeners(921).add(listener);
  }

  public void applyProperty921Ref(final ParameterValue listener) {
    getValueListeners(921).remove(listener);
  }

  public void setProperty2943Ref(final ParameterValue listener) {
    getValueListeners(2943).add(listener);
  }

  public void applyProperty2943Ref(final ParameterValue listener) {
    getValueListeners(2943).remove(listener);
  }

  public void setProperty3043Ref(final ParameterValue listener) {
    getValueListeners(3043).add(listener);
  }

  public void applyProperty3043Ref(final ParameterValue listener) {
    getValueListeners(3043).remove(listener);
  }

  public void setProperty3044Ref(final ParameterValue listener) {
    getValueListeners(3044).add(listener);
  }

  public void applyProperty3044Ref(final ParameterValue listener) {
    getValueListeners(3044).remove(listener);
  }

  public void setProperty3146Ref(final ParameterValue listener) {
    getValueListeners(3146).add(listener);
  }

  public void applyProperty3146Ref(final ParameterValue listener) {
    getValueListeners(3146).remove(listener);
  }

  public void setProperty3167Ref(final ParameterValue listener) {
    getValueListeners(3167).add(listener);
  }

  public void applyProperty3167Ref(final ParameterValue listener) {
    getValueListeners(3167).remove(listener);
  }

  public void setDeviceVersionRef(final ParameterValue listener) {
    getValueListeners(6547).add(listener);
  }

  public void applyDeviceVersionRef(final ParameterValue listener) {
    getValueListeners(6547).remove(listener);
  }

  public void setProperty7410Ref(final ParameterValue listener) {
    getValueListeners(7410).add(listener);
  }

  public void applyProperty7410Ref(final ParameterValue listener) {
    getValueListeners(7410).remove(listener);
  }

  /**
   * Calls each listener of the id synchronously with the new string. The field is assigned before
   * this runs, so a listener that reads the getter sees the value that was just written.
   */
  private void fire(final int id, final String value) {
    for (final ParameterValue listener : getValueListeners(id)) {
      listener.eventOccurred(value);
    }
  }
}
