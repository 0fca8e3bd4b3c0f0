/*
 * Describes the MIDI settings kept for one output device and maps each one to a field of a
 * TextPreference by numeric id. Each setting object is created lazily, cached in a static field
 * and registered in a fixed order by addProperties. The typed get, set, apply, bind and link
 * methods switch on the same ids and hand any other id to the superclass. The overloads that take
 * a Res cast it to TextPreference and forward to the typed variants, and createModel supplies new
 * TextPreference instances.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.ItemDescriptor;
import unnamed.BooleanParameter2;
import unnamed.DoubleSetting2;
import unnamed.StringSetting;
import unnamed.ParameterValue;

/**
 * Descriptor of the MIDI settings stored for one output device, identified
 * by name: MIDI clock, timecode, song position pointer, clock start/stop,
 * always-send-clock and an offset in milliseconds.
 */
public class MidiOutputSettings extends ItemDescriptor {

  /**
   * The constructor is private, so this is the only instance, and every setting below is built
   * with it as its owner.
   */
  public static final MidiOutputSettings INSTANCE = new MidiOutputSettings();

  /**
   * Static caches, filled on the first getter call. The id given to each constructor (6982, 6983,
   * 6984, 7240, 7132, 9920, 13347) is the key the switch methods dispatch on, so changing an id
   * means changing the matching case labels too.
   */
  private static StringSetting nameSetting = null;
  private static BooleanParameter2 enableMidiClockSetting = null;
  private static BooleanParameter2 enableMidiTimecodeSetting = null;
  private static DoubleSetting2 offsetMsSetting = null;
  private static BooleanParameter2 enableSongPositionPointerSetting = null;
  private static BooleanParameter2 enableClockStartStopSetting = null;
  private static BooleanParameter2 alwaysSendClockSetting = null;

  private MidiOutputSettings() {
    super("midi_output_device_settings", 1956);
  }

  @Override
  public void initProperties() {
    // Collects this type's members into its member list.
    initialize();
  }

  @Override
  protected void addProperties(List list) {
    // The superclass properties are added first, and the order of the calls below sets the order
    // of this descriptor's entries in the list.
    super.addProperties(list);
    this.addProperty(this.getNameSetting(), list);
    this.addProperty(this.getEnableMidiClockSetting(), list);
    this.addProperty(this.getEnableMidiTimecodeSetting(), list);
    this.addProperty(this.getOffsetMsSetting(), list);
    this.addProperty(this.getEnableMidiSongPositionPointerSetting(), list);
    this.addProperty(this.getEnableMidiClockStartStopSetting(), list);
    this.addProperty(this.getAlwaysSendClockSetting(), list);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getResourceClass() {
    return TextPreference.class;
  }

  protected TextPreference createState() {
    return new TextPreference();
  }

  @Override
  public boolean isReadOnly() {
    return false;
  }

  // ---- Setting accessors ----

  public StringSetting getNameSetting() {
    // Created on the first call and reused afterwards, so every caller gets the same setting
    // object.
    if (nameSetting == null) {
      nameSetting =
          new StringSetting(
              "name",
              6982,
              INSTANCE,
              null,
              null,
              0,
              Integer.MAX_VALUE,
              264);
    }
    // Runs only when assertions are enabled, and confirms the cache was filled before it is
    // returned.
    assert FloatPreferences.isRamonaCodeGenEnabled(nameSetting != null);
    return nameSetting;
  }

  /**
   * Enable MIDI clock output on this device.
   */
  public BooleanParameter2 getEnableMidiClockSetting() {
    // Id 6983 matches the midiClockEnabled cases below, with false as the default.
    if (enableMidiClockSetting == null) {
      enableMidiClockSetting =
          new BooleanParameter2(
              "enable_midi_clock",
              6983,
              INSTANCE,
              false,
              394);
    }
    assert FloatPreferences.isRamonaCodeGenEnabled(enableMidiClockSetting != null);
    return enableMidiClockSetting;
  }

  /**
   * Enable MIDI timecode output on this device.
   */
  public BooleanParameter2 getEnableMidiTimecodeSetting() {
    // Id 6984 matches the midiTimecodeEnabled cases, with false as the default.
    if (enableMidiTimecodeSetting == null) {
      enableMidiTimecodeSetting =
          new BooleanParameter2(
              "enable_midi_timecode",
              6984,
              INSTANCE,
              false,
              394);
    }
    assert FloatPreferences.isRamonaCodeGenEnabled(enableMidiTimecodeSetting != null);
    return enableMidiTimecodeSetting;
  }

  /**
   * Output offset in milliseconds for this device.
   */
  public DoubleSetting2 getOffsetMsSetting() {
    // Id 7240 is the only double-typed setting here, so it is the only case in the double methods,
    // and its default is 0.0.
    if (offsetMsSetting == null) {
      offsetMsSetting =
          new DoubleSetting2(
              "offset_ms",
              7240,
              INSTANCE,
              0.0,
              394,
              null,
              null);
    }
    assert FloatPreferences.isRamonaCodeGenEnabled(offsetMsSetting != null);
    return offsetMsSetting;
  }

  /**
   * Enable MIDI song position pointer output on this device.
   */
  public BooleanParameter2 getEnableMidiSongPositionPointerSetting() {
    // The getter name says MidiSongPositionPointer while the field omits Midi. Id 7132 maps to
    // songPositionEnabled, with false as the default.
    if (enableSongPositionPointerSetting == null) {
      enableSongPositionPointerSetting =
          new BooleanParameter2(
              "enable_midi_song_position_pointer",
              7132,
              INSTANCE,
              false,
              394);
    }
    assert FloatPreferences.isRamonaCodeGenEnabled(enableSongPositionPointerSetting != null);
    return enableSongPositionPointerSetting;
  }

  /**
   * Enable MIDI clock start/stop output on this device.
   */
  public BooleanParameter2 getEnableMidiClockStartStopSetting() {
    // Unlike the settings above, this one defaults to true. Id 9920 maps to clockStartStopEnabled.
    if (enableClockStartStopSetting == null) {
      enableClockStartStopSetting =
          new BooleanParameter2(
              "enable_midi_clock_start_stop",
              9920,
              INSTANCE,
              true,
              394);
    }
    assert FloatPreferences.isRamonaCodeGenEnabled(enableClockStartStopSetting != null);
    return enableClockStartStopSetting;
  }

  /**
   * Always send MIDI clock on this device.
   */
  public BooleanParameter2 getAlwaysSendClockSetting() {
    // Also defaults to true. Id 13347 maps to alwaysSendClock.
    if (alwaysSendClockSetting == null) {
      alwaysSendClockSetting =
          new BooleanParameter2(
              "always_send_clock",
              13347,
              INSTANCE,
              true,
              394);
    }
    assert FloatPreferences.isRamonaCodeGenEnabled(alwaysSendClockSetting != null);
    return alwaysSendClockSetting;
  }

  // ---- Typed property methods ----

  protected void setStringValue(TextPreference value, int propertyId, String v) {
    // Assigns value.text directly instead of going through a setter. Any id other than 6982 goes
    // to the superclass, so passing a boolean id such as 6983 here does not touch this type's
    // fields.
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 6982: {
        value.text = v;
        break;
      }
      default:
        super.setStringValue(value, propertyId, v);
    }
  }

  public String getStringValue(final TextPreference value, final int propertyId) {
    // Only the name setting is a string, so reads go through getText for 6982 and everything else
    // is resolved by the superclass.
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 6982:
        return value.getText();
      default:
        return super.getStringValue(value, propertyId);
    }
  }

  /**
   * Writes the five boolean fields directly and skips the setX methods that setBooleanValue uses.
   */
  protected void setBooleanValue2(TextPreference value, int propertyId, boolean v) {
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 6983: {
        value.midiClockEnabled = v;
        break;
      }
      case 6984: {
        value.midiTimecodeEnabled = v;
        break;
      }
      case 7132: {
        value.songPositionEnabled = v;
        break;
      }
      case 9920: {
        value.clockStartStopEnabled = v;
        break;
      }
      case 13347: {
        value.alwaysSendClock = v;
        break;
      }
      default:
        super.setBooleanValue2(value, propertyId, v);
    }
  }

  /**
   * For example, getBooleanValue(pref, 9920) returns pref.isClockStartStopEnabled(), while 7240,
   * the double offset id, is not listed and falls through to the superclass.
   */
  public boolean getBooleanValue(TextPreference value, int propertyId) {
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 6983:
        return value.isMidiClockEnabled();
      case 6984:
        return value.isMidiTimecodeEnabled();
      case 7132:
        return value.isSongPositionEnabled();
      case 9920:
        return value.isClockStartStopEnabled();
      case 13347:
        return value.isAlwaysSendClock();
      default:
        return super.getBooleanValue(value, propertyId);
    }
  }

  /**
   * Same id mapping as setBooleanValue2, but each value goes through the TextPreference setter
   * rather than a field write.
   */
  public void setBooleanValue(TextPreference value, int propertyId, boolean v) {
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 6983:
        value.setMidiClockEnabled(v);
        break;
      case 6984:
        value.setMidiTimecodeEnabled(v);
        break;
      case 7132:
        value.setSongPositionEnabled(v);
        break;
      case 9920:
        value.setClockStartStopEnabled(v);
        break;
      case 13347:
        value.setAlwaysSendClock(v);
        break;
      default:
        super.setBooleanValue(value, propertyId, v);
    }
  }

  /**
   * Same id mapping, routed to the applyX methods of TextPreference.
   */
  public void setBooleanValue3(TextPreference value, int propertyId, boolean v) {
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 6983: {
        value.applyMidiClockEnabled(v);
        break;
      }
      case 6984: {
        value.applyMidiTimecodeEnabled(v);
        break;
      }
      case 7132: {
        value.applySongPositionEnabled(v);
        break;
      }
      case 9920: {
        value.applyClockStartStopEnabled(v);
        break;
      }
      case 13347: {
        value.applyAlwaysSendClock(v);
        break;
      }
      default:
        super.setBooleanValue3(value, propertyId, v);
    }
  }

  /**
   * Passes a ParameterValue to the bindX method for one of the five boolean ids, with the same
   * superclass fallback.
   */
  public void setTypedValue(TextPreference value, int propertyId, ParameterValue parameter) {
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 6983: {
        value.bindMidiClockEnabled(parameter);
        break;
      }
      case 6984: {
        value.bindMidiTimecodeEnabled(parameter);
        break;
      }
      case 7132: {
        value.bindSongPositionEnabled(parameter);
        break;
      }
      case 9920: {
        value.bindClockStartStopEnabled(parameter);
        break;
      }
      case 13347: {
        value.bindAlwaysSendClock(parameter);
        break;
      }
      default:
        super.setTypedValue(value, propertyId, parameter);
    }
  }

  /**
   * Same boolean ids, passed to the linkX methods instead of bindX.
   */
  public void setTypedValue3(TextPreference value, int propertyId, ParameterValue othervalue) {
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 6983: {
        value.linkMidiClockEnabled(othervalue);
        break;
      }
      case 6984: {
        value.linkMidiTimecodeEnabled(othervalue);
        break;
      }
      case 7132: {
        value.linkSongPositionEnabled(othervalue);
        break;
      }
      case 9920: {
        value.linkClockStartStopEnabled(othervalue);
        break;
      }
      case 13347: {
        value.linkAlwaysSendClock(othervalue);
        break;
      }
      default:
        super.setTypedValue3(value, propertyId, othervalue);
    }
  }

  /**
   * Writes offsetMs directly. Any id other than 7240 goes to the superclass.
   */
  protected void setDoubleValue2(TextPreference value, int propertyId, double v) {
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 7240: {
        value.offsetMs = v;
        break;
      }
      default:
        super.setDoubleValue2(value, propertyId, v);
    }
  }

  public double getDoubleValue(TextPreference value, int propertyId) {
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 7240:
        return value.getOffsetMs();
      default:
        return super.getDoubleValue(value, propertyId);
    }
  }

  /**
   * Uses setOffsetMs, where setDoubleValue2 assigns the field directly.
   */
  public void setDoubleValue(TextPreference value, int propertyId, double v) {
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 7240:
        value.setOffsetMs(v);
        break;
      default:
        super.setDoubleValue(value, propertyId, v);
    }
  }

  /**
   * Routes the offset value to applyOffsetMs.
   */
  public void setDoubleValue3(TextPreference value, int propertyId, double v) {
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 7240: {
        value.applyOffsetMs(v);
        break;
      }
      default:
        super.setDoubleValue3(value, propertyId, v);
    }
  }

  /**
   * Binds a ParameterValue to the offset setting. For the double setting, setTypedValue4 does this
   * binding and setTypedValue2 does the linking, while the boolean settings use setTypedValue and
   * setTypedValue3.
   */
  public void setTypedValue4(TextPreference value, int propertyId, ParameterValue newvalue) {
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 7240: {
        value.bindOffsetMs(newvalue);
        break;
      }
      default:
        super.setTypedValue4(value, propertyId, newvalue);
    }
  }

  /**
   * Links a ParameterValue to the offset setting through linkOffsetMs.
   */
  public void setTypedValue2(TextPreference value, int propertyId, ParameterValue parameter) {
    assert FloatPreferences.isRamonaCodeGenEnabled(value != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 7240: {
        value.linkOffsetMs(parameter);
        break;
      }
      default:
        super.setTypedValue2(value, propertyId, parameter);
    }
  }

  // Overrides that forward to the typed variants above
  @Override
  protected void setStringValue(com.drarovan.ramona.core.Res value, int propertyId, String v) {
    // Because of the cast, overload resolution picks the TextPreference variant; without it this
    // call would invoke itself. A Res that is not a TextPreference throws ClassCastException here,
    // as in every override below.
    this.setStringValue((TextPreference) value, propertyId, v);
  }

  @Override
  public String getStringValue(com.drarovan.ramona.core.Res value, int propertyId) {
    return this.getStringValue((TextPreference) value, propertyId);
  }

  @Override
  public void setTypedValue2(com.drarovan.ramona.core.Res value, int propertyId, ParameterValue parameter) {
    this.setTypedValue2((TextPreference) value, propertyId, parameter);
  }

  @Override
  public void setTypedValue4(com.drarovan.ramona.core.Res value, int propertyId, ParameterValue newvalue) {
    this.setTypedValue4((TextPreference) value, propertyId, newvalue);
  }

  @Override
  public void setDoubleValue3(com.drarovan.ramona.core.Res value, int propertyId, double v) {
    this.setDoubleValue3((TextPreference) value, propertyId, v);
  }

  @Override
  public void setDoubleValue(com.drarovan.ramona.core.Res value, int propertyId, double v) {
    this.setDoubleValue((TextPreference) value, propertyId, v);
  }

  @Override
  protected void setDoubleValue2(com.drarovan.ramona.core.Res value, int propertyId, double v) {
    this.setDoubleValue2((TextPreference) value, propertyId, v);
  }

  @Override
  public double getDoubleValue(com.drarovan.ramona.core.Res value, int propertyId) {
    return this.getDoubleValue((TextPreference) value, propertyId);
  }

  @Override
  public void setTypedValue(com.drarovan.ramona.core.Res value, int propertyId, ParameterValue parameter) {
    this.setTypedValue((TextPreference) value, propertyId, parameter);
  }

  @Override
  public void setTypedValue3(com.drarovan.ramona.core.Res value, int propertyId, ParameterValue othervalue) {
    this.setTypedValue3((TextPreference) value, propertyId, othervalue);
  }

  @Override
  public void setBooleanValue3(com.drarovan.ramona.core.Res value, int propertyId, boolean v) {
    this.setBooleanValue3((TextPreference) value, propertyId, v);
  }

  @Override
  public void setBooleanValue(com.drarovan.ramona.core.Res value, int propertyId, boolean v) {
    this.setBooleanValue((TextPreference) value, propertyId, v);
  }

  @Override
  protected void setBooleanValue2(com.drarovan.ramona.core.Res value, int propertyId, boolean v) {
    this.setBooleanValue2((TextPreference) value, propertyId, v);
  }

  @Override
  public boolean getBooleanValue(com.drarovan.ramona.core.Res value, int propertyId) {
    return this.getBooleanValue((TextPreference) value, propertyId);
  }

  @Override
  protected com.drarovan.ramona.core.ModelObject createModel() {
    // Each call builds a new TextPreference, the same class getResourceClass reports, so the
    // models created here match what the typed methods cast to.
    return this.createState();
  }
}
