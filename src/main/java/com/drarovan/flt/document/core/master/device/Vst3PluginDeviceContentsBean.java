package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

/**
 * The stored values of one vst3 plugin device contents bean, reached by id through its descriptor.
 */
public class Vst3PluginDeviceContentsBean extends ModelObject {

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

  public void setProperty920(final String value) {
    this.property920 = value;
  }

  public void setProperty921(final String value) {
    this.property921 = value;
  }

  public void setProperty2943(final String value) {
    this.property2943 = value;
  }

  public void setProperty3146(final String value) {
    this.property3146 = value;
  }

  public void setDeviceVersion(final String value) {
    this.deviceVersion = value;
  }

  public void applyProperty920(final String value) {
    this.property920 = value;
  }

  public void applyProperty921(final String value) {
    this.property921 = value;
  }

  public void applyProperty2943(final String value) {
    this.property2943 = value;
  }

  public void applyProperty3043(final String value) {
    this.property3043 = value;
  }

  public void applyProperty3044(final String value) {
    this.property3044 = value;
  }

  public void applyProperty3146(final String value) {
    this.property3146 = value;
  }

  public void applyProperty3167(final String value) {
    this.property3167 = value;
  }

  public void applyDeviceVersion(final String value) {
    this.deviceVersion = value;
  }

  public void applyProperty7410(final String value) {
    this.property7410 = value;
  }
}

