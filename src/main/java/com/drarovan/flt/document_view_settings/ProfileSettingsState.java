package com.drarovan.flt.document_view_settings;

import unnamed.ActionRef;
import java.util.List;
import unnamed.Mode;
import com.drarovan.ramona.core.ModelObject;
import unnamed.ModeHandle;
import unnamed.PanelLayoutSettings;
import unnamed.ParameterValue;
import unnamed.ResGroupLevelC;
import unnamed.ValueList;

/**
 * The stored values of one profile settings state, reached by id through its descriptor: the
 * profile's name, its list of modes, the selected mode (with its index and name), the last mode
 * that was not temporary and the panel layout. Each value tells its bound listeners when it is
 * set (they are its value listeners by field id); the mode list tells its list listeners of each insertion and removal.
 */
public class ProfileSettingsState extends ModelObject {

  int selectedModeIndex;
  String profileName;
  String selectedModeName;
  Mode selectedMode;
  Mode lastNonTemporaryMode;
  PanelLayoutSettings panelLayoutSettings;
  int legacyIndex;
  /** The modes; tells its list listeners of each insertion and removal. */
  private final ValueList modeList = new ValueList();

  public int getSelectedModeIndex() {
    return selectedModeIndex;
  }

  public int getLegacyIndex() {
    return legacyIndex;
  }

  public String getProfileName() {
    return profileName;
  }

  public String getSelectedModeName() {
    return selectedModeName;
  }

  public Mode getSelectedMode() {
    return selectedMode;
  }

  public Mode getLastNonTemporaryMode() {
    return lastNonTemporaryMode;
  }

  public PanelLayoutSettings getPanelLayoutSettings() {
    return panelLayoutSettings;
  }

  public List getModeList() {
    return (List) modeList.getValue();
  }

  /** Replaces the whole mode list. */
  public void setModeList(final List modes) {
    modeList.clear();
    if (modes != null) {
      for (final Object mode : modes) {
        modeList.add(mode);
      }
    }
  }

  public int getModeCount() {
    return modeList.size();
  }

  public ModelObject getModeAt(final int index) {
    return (ModelObject) modeList.get(index);
  }

  public int indexOfMode(final ModeEntry mode) {
    return modeList.indexOf(mode);
  }

  // Setters: setX stores and tells the bound listeners when the value changes, setXValue always.

  public void setSelectedModeIndex(final int value) {
    if (this.selectedModeIndex != value) {
      this.selectedModeIndex = value;
      fire(8595, value);
    }
  }

  public void setProfileName(final String value) {
    if (!java.util.Objects.equals(this.profileName, value)) {
      setProfileNameValue(value);
    }
  }

  public void setProfileNameValue(final String value) {
    this.profileName = value;
    fire(8593, value);
  }

  public void setSelectedModeName(final String value) {
    if (!java.util.Objects.equals(this.selectedModeName, value)) {
      setSelectedModeNameValue(value);
    }
  }

  public void setSelectedModeNameValue(final String value) {
    this.selectedModeName = value;
    fire(8594, value);
  }

  public void setSelectedMode(final ModeHandle value) {
    if (this.selectedMode != value) {
      setSelectedModeValue((Mode) value);
    }
  }

  public void setSelectedModeValue(final Mode value) {
    this.selectedMode = value;
    fire(8596, value);
  }

  public void setLastNonTemporaryMode(final ModeHandle value) {
    if (this.lastNonTemporaryMode != value) {
      setLastNonTemporaryModeValue((Mode) value);
    }
  }

  public void setLastNonTemporaryModeValue(final Mode value) {
    this.lastNonTemporaryMode = value;
    fire(8597, value);
  }

  public void setPanelLayoutSettings(final ResGroupLevelC value) {
    if (this.panelLayoutSettings != value) {
      setPanelLayoutSettingsValue((PanelLayoutSettings) value);
    }
  }

  public void setPanelLayoutSettingsValue(final PanelLayoutSettings value) {
    this.panelLayoutSettings = value;
    fire(8599, value);
  }

  // Bound listeners: the first method of each pair adds one, the second removes it.

  public void setSelectedModeIndexBinding(final ParameterValue listener) {
    bind(8595, listener);
  }

  public void setSelectedModeIndexValue(final ParameterValue listener) {
    unbind(8595, listener);
  }

  public void setProfileNameBinding(final ParameterValue listener) {
    bind(8593, listener);
  }

  public void applyProfileNameBinding(final ParameterValue listener) {
    unbind(8593, listener);
  }

  public void setSelectedModeNameBinding(final ParameterValue listener) {
    bind(8594, listener);
  }

  public void applySelectedModeNameBinding(final ParameterValue listener) {
    unbind(8594, listener);
  }

  public void applySelectedModeProperty(final ParameterValue listener) {
    bind(8596, listener);
  }

  public void applySelectedModeField(final ParameterValue listener) {
    unbind(8596, listener);
  }

  public void applyLastNonTemporaryModeProperty(final ParameterValue listener) {
    bind(8597, listener);
  }

  public void applyLastNonTemporaryModeField(final ParameterValue listener) {
    unbind(8597, listener);
  }

  public void applyPanelLayoutSettingsProperty(final ParameterValue listener) {
    bind(8599, listener);
  }

  public void applyPanelLayoutSettingsField(final ParameterValue listener) {
    unbind(8599, listener);
  }

  // The mode list

  public void insertMode(final ModeEntry mode, final int index) {
    modeList.add(index, mode);
  }

  /**
   * Removes the mode at the index (the flagged form of the descriptor's list access removes, as
   * for every list of a model item); with delete set the mode is disposed as well.
   */
  public void insertMode(final ModeEntry mode, final int index, final boolean delete) {
    assert modeList.get(index) == mode;
    modeList.remove(index);
    if (delete && mode instanceof ModelObject) {
      ((ModelObject) mode).dispose();
    }
  }

  public void clearModes() {
    modeList.clear();
  }

  public void setListItem(final ActionRef listener) {
    modeList.addListener2(listener);
  }

  public void applyListItem(final ActionRef listener) {
    modeList.removeListener2(listener);
  }

  /** Selects the mode after the selected one, wrapping round to the first. */
  public void selectNextMode() {
    selectModeAt(selectedModeIndex + 1);
  }

  /** Selects the mode before the selected one, wrapping round to the last. */
  public void selectPreviousMode() {
    selectModeAt(selectedModeIndex - 1);
  }

  private void selectModeAt(final int index) {
    final int count = modeList.size();
    if (count == 0) {
      return;
    }
    final int wrapped = Math.floorMod(index, count);
    setSelectedModeIndex(wrapped);
    final Object mode = modeList.get(wrapped);
    if (mode instanceof ModeHandle) {
      setSelectedMode((ModeHandle) mode);
    }
  }

  // The bound listeners are the value listeners of the field id (those of ProfileSettings).

  private void bind(final int id, final ParameterValue listener) {
    getValueListeners(id).add(listener);
  }

  private void unbind(final int id, final ParameterValue listener) {
    getValueListeners(id).remove(listener);
  }

  private void fire(final int id, final Object value) {
    for (final ParameterValue listener : getValueListeners(id)) {
      listener.eventOccurred(value);
    }
  }
}
