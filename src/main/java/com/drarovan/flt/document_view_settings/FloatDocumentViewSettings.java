package com.drarovan.flt.document_view_settings;

import java.util.List;
import com.drarovan.ramona.core.ModelObject;

/**
 * The stored values of one float document view settings, reached by id through its descriptor.
 */
public class FloatDocumentViewSettings extends ModelObject {

  boolean arrangerAutomationAlwaysShown;
  List profileSettings;
  List validatedProfileSettings;
  List browserPanelStates;
  List profileSettingsList;
  List validatedProfileSettingsList;
  List browserPanelStatesList;
  int profileSettingsCount;
  int validatedProfileSettingsCount;
  int browserPanelStatesCount;

  public boolean isArrangerAutomationAlwaysShown() {
    return arrangerAutomationAlwaysShown;
  }

  public List getProfileSettingsList() {
    return profileSettingsList;
  }

  public List getValidatedProfileSettingsList() {
    return validatedProfileSettingsList;
  }

  public List getBrowserPanelStatesList() {
    return browserPanelStatesList;
  }

  public int getProfileSettingsCount() {
    return profileSettingsCount;
  }

  public int getValidatedProfileSettingsCount() {
    return validatedProfileSettingsCount;
  }

  public int getBrowserPanelStatesCount() {
    return browserPanelStatesCount;
  }

  public void setArrangerAutomationAlwaysShown(final boolean value) {
    this.arrangerAutomationAlwaysShown = value;
  }

  public void setArrangerAutomationAlwaysShownValue(final boolean value) {
    this.arrangerAutomationAlwaysShown = value;
  }
}

