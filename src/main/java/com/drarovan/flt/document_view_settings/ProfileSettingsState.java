package com.drarovan.flt.document_view_settings;

import unnamed.ActionRef;
import java.util.List;
import unnamed.Mode;
import com.drarovan.ramona.core.ModelObject;
import unnamed.PanelLayoutSettings;

/**
 * The stored values of one profile settings state, reached by id through its descriptor.
 */
public class ProfileSettingsState extends ModelObject {

  int selectedModeIndex;
  String profileName;
  String selectedModeName;
  Mode selectedMode;
  Mode lastNonTemporaryMode;
  PanelLayoutSettings panelLayoutSettings;
  List modeList;
  int legacyIndex;
  int modeCount;
  ActionRef listItem;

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

  public List getModeList() {
    return modeList;
  }

  public int getModeCount() {
    return modeCount;
  }

  public void setSelectedModeIndex(final int value) {
    this.selectedModeIndex = value;
  }

  public void setProfileName(final String value) {
    this.profileName = value;
  }

  public void setProfileNameValue(final String value) {
    this.profileName = value;
  }

  public void setSelectedModeNameValue(final String value) {
    this.selectedModeName = value;
  }

  public void setSelectedModeValue(final Mode value) {
    this.selectedMode = value;
  }

  public void setLastNonTemporaryModeValue(final Mode value) {
    this.lastNonTemporaryMode = value;
  }

  public void setPanelLayoutSettingsValue(final PanelLayoutSettings value) {
    this.panelLayoutSettings = value;
  }

  public void setListItem(final ActionRef value) {
    this.listItem = value;
  }

  public void applyListItem(final ActionRef value) {
    this.listItem = value;
  }
}

