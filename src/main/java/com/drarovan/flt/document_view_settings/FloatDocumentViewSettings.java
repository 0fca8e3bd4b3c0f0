package com.drarovan.flt.document_view_settings;

import java.util.List;
import com.drarovan.flt.device.BackBuffer;
import com.drarovan.ramona.core.ModelObject;
import unnamed.ActionRef;
import unnamed.ParameterValue;
import unnamed.ValueList;

/**
 * The stored values of one float document view settings, reached by id through its descriptor.
 * The three lists tell their list listeners of each insertion and removal; the boolean tells its
 * bound values of each change.
 */
public class FloatDocumentViewSettings extends ModelObject {

  boolean arrangerAutomationAlwaysShown = true;
  final ValueList profileSettings = new ValueList();
  final ValueList validatedProfileSettings = new ValueList();
  final ValueList browserPanelStates = new ValueList();
  /** Field id of arrangerAutomationAlwaysShown; its bound values are the value listeners of the id. */
  private static final int ARRANGER_AUTOMATION_ALWAYS_SHOWN = 8604;

  /** New settings with every field at its default. */
  public static FloatDocumentViewSettings createDefault() {
    return new FloatDocumentViewSettings();
  }

  public boolean isArrangerAutomationAlwaysShown() {
    return arrangerAutomationAlwaysShown;
  }

  public List getProfileSettingsList() {
    return (List) profileSettings.getValue();
  }

  public List getValidatedProfileSettingsList() {
    return (List) validatedProfileSettings.getValue();
  }

  public List getBrowserPanelStatesList() {
    return (List) browserPanelStates.getValue();
  }

  public int getProfileSettingsCount() {
    return profileSettings.size();
  }

  public int getValidatedProfileSettingsCount() {
    return validatedProfileSettings.size();
  }

  public int getBrowserPanelStatesCount() {
    return browserPanelStates.size();
  }

  public void setArrangerAutomationAlwaysShown(final boolean value) {
    if (this.arrangerAutomationAlwaysShown != value) {
      setArrangerAutomationAlwaysShownValue(value);
    }
  }

  /** Stores the value and tells the bound values, also when it did not change. */
  public void setArrangerAutomationAlwaysShownValue(final boolean value) {
    this.arrangerAutomationAlwaysShown = value;
    for (final ParameterValue binding : getValueListeners(ARRANGER_AUTOMATION_ALWAYS_SHOWN)) {
      binding.eventOccurred(value);
    }
  }

  public void bindArrangerAutomationAlwaysShown(final ParameterValue value) {
    getValueListeners(ARRANGER_AUTOMATION_ALWAYS_SHOWN).add(value);
  }

  public void unbindArrangerAutomationAlwaysShown(final ParameterValue value) {
    getValueListeners(ARRANGER_AUTOMATION_ALWAYS_SHOWN).remove(value);
  }

  // Profile settings

  /** Replaces the whole list. */
  public void setProfileSettings(final List list) {
    replace(profileSettings, list);
  }

  public ProfileSettingsState getProfileSettingsAt(final int index) {
    return (ProfileSettingsState) profileSettings.get(index);
  }

  public int indexOfProfileSettings(final ProfileSettingsState element) {
    return profileSettings.indexOf(element);
  }

  /** Inserts the element at the index. */
  public void setProfileSettingsAt(final ProfileSettingsState element, final int index) {
    profileSettings.add(index, element);
  }

  /** Removes the element at the index; with delete set the element is disposed as well. */
  public void setProfileSettingsFlag(final ProfileSettingsState element, final int index, final boolean delete) {
    remove(profileSettings, element, index, delete);
  }

  public void clearProfileSettings() {
    profileSettings.clear();
  }

  public void addProfileSettings(final ActionRef listener) {
    profileSettings.addListener2(listener);
  }

  public void removeProfileSettings(final ActionRef listener) {
    profileSettings.removeListener2(listener);
  }

  // Validated profile settings

  public void setValidatedProfileSettings(final List list) {
    replace(validatedProfileSettings, list);
  }

  public ProfileSettingsState getValidatedProfileSettingsAt(final int index) {
    return (ProfileSettingsState) validatedProfileSettings.get(index);
  }

  public int indexOfValidatedProfileSettings(final ProfileSettingsState element) {
    return validatedProfileSettings.indexOf(element);
  }

  public void setValidatedProfileSettingsAt(final ProfileSettingsState element, final int index) {
    validatedProfileSettings.add(index, element);
  }

  /** Removes the element at the index; the list holds shared references, so nothing is disposed. */
  public void clearValidatedProfileSettingsAt(final ProfileSettingsState element, final int index) {
    remove(validatedProfileSettings, element, index, false);
  }

  public void clearValidatedProfileSettings() {
    validatedProfileSettings.clear();
  }

  public void addValidatedProfileSettings(final ActionRef listener) {
    validatedProfileSettings.addListener2(listener);
  }

  public void removeValidatedProfileSettings(final ActionRef listener) {
    validatedProfileSettings.removeListener2(listener);
  }

  // Browser panel states

  public void setBrowserPanelStates(final List list) {
    replace(browserPanelStates, list);
  }

  public BackBuffer getBrowserPanelStateAt(final int index) {
    return (BackBuffer) browserPanelStates.get(index);
  }

  public int indexOfBrowserPanelState(final BackBuffer element) {
    return browserPanelStates.indexOf(element);
  }

  public void setBrowserPanelStateAt(final BackBuffer element, final int index) {
    browserPanelStates.add(index, element);
  }

  public void setBrowserPanelStateFlag(final BackBuffer element, final int index, final boolean delete) {
    remove(browserPanelStates, element, index, delete);
  }

  public void clearBrowserPanelStates() {
    browserPanelStates.clear();
  }

  public void addBrowserPanelState(final ActionRef listener) {
    browserPanelStates.addListener2(listener);
  }

  public void removeBrowserPanelState(final ActionRef listener) {
    browserPanelStates.removeListener2(listener);
  }

  private static void replace(final ValueList target, final List list) {
    target.clear();
    if (list != null) {
      for (final Object element : list) {
        target.add(element);
      }
    }
  }

  private static void remove(final ValueList target, final Object element, final int index, final boolean delete) {
    assert target.get(index) == element;
    target.remove(index);
    if (delete && element instanceof ModelObject) {
      ((ModelObject) element).dispose();
    }
  }
}
