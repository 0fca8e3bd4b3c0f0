package com.drarovan.flt.document.core.master.device;

import unnamed.HardwareControlMappings;
import unnamed.ParameterValue;

public interface PluginDeviceParameter {
  int getId();

  int getQuantizationStepCount();

  int getPosition();

  int getPluginParamIndex();

  void setQuantizationStepCount(int value);

  void setPosition(int value);

  void setPluginParamIndex(int value);

  void setQuantizationStepCountFromEngine(int value);

  void setPluginParamIndexFromEngine(int value);

  void addQuantizationStepCountObserver(ParameterValue parameterValue);

  void addPositionObserver(ParameterValue parameterValue);

  void addPluginParamIndexObserver(ParameterValue parameterValue);

  void removeQuantizationStepCountObserver(ParameterValue parameterValue);

  void removePositionObserver(ParameterValue parameterValue);

  void removePluginParamIndexObserver(ParameterValue parameterValue);

  String getName();

  String getLabel();

  String getDescription();

  String getDisplay();

  String getUnit();

  String getParameterCategory();

  String getShortName();

  void setName(String string);

  void setLabel(String string);

  void setDescription(String string);

  void setDisplay(String string);

  void setUnit(String string);

  void setParameterCategory(String string);

  void setShortName(String string);

  void setDisplayFromEngine(String string);

  void setUnitFromEngine(String string);

  void setParameterCategoryFromEngine(String string);

  void addNameObserver(ParameterValue parameterValue);

  void addLabelObserver(ParameterValue parameterValue);

  void addDescriptionObserver(ParameterValue parameterValue);

  void addDisplayObserver(ParameterValue parameterValue);

  void addUnitObserver(ParameterValue parameterValue);

  void addParameterCategoryObserver(ParameterValue parameterValue);

  void addShortNameObserver(ParameterValue parameterValue);

  void removeNameObserver(ParameterValue parameterValue);

  void removeLabelObserver(ParameterValue parameterValue);

  void removeDescriptionObserver(ParameterValue parameterValue);

  void removeDisplayObserver(ParameterValue parameterValue);

  void removeUnitObserver(ParameterValue parameterValue);

  void removeParameterCategoryObserver(ParameterValue parameterValue);

  void removeShortNameObserver(ParameterValue parameterValue);

  boolean isAutomated();

  boolean isLocked();

  boolean isSelected();

  boolean isBipolar();

  boolean isModulated();

  boolean isVisible();

  boolean isHighlighted();

  boolean isMapped();

  boolean isLearning();

  boolean isObsolete();

  boolean isEnabled();

  boolean isHidden();

  boolean isActive();

  void setAutomated(boolean value);

  void setLocked(boolean value);

  void setSelected(boolean value);

  void setBipolar(boolean value);

  void setVisible(boolean value);

  void setMapped(boolean value);

  void setLearning(boolean value);

  void setObsolete(boolean value);

  void setEnabled(boolean value);

  void setHidden(boolean value);

  void setObsoleteFromEngine(boolean value);

  void setHiddenFromEngine(boolean value);

  void addAutomatedObserver(ParameterValue parameterValue);

  void addLockedObserver(ParameterValue parameterValue);

  void addSelectedObserver(ParameterValue parameterValue);

  void addBipolarObserver(ParameterValue parameterValue);

  void addModulatedObserver(ParameterValue parameterValue);

  void addVisibleObserver(ParameterValue parameterValue);

  void addHighlightedObserver(ParameterValue parameterValue);

  void addMappedObserver(ParameterValue parameterValue);

  void addLearningObserver(ParameterValue parameterValue);

  void addObsoleteObserver(ParameterValue parameterValue);

  void addEnabledObserver(ParameterValue parameterValue);

  void addHiddenObserver(ParameterValue parameterValue);

  void addActiveObserver(ParameterValue parameterValue);

  void removeAutomatedObserver(ParameterValue parameterValue);

  void removeLockedObserver(ParameterValue parameterValue);

  void removeSelectedObserver(ParameterValue parameterValue);

  void removeBipolarObserver(ParameterValue parameterValue);

  void removeModulatedObserver(ParameterValue parameterValue);

  void removeVisibleObserver(ParameterValue parameterValue);

  void removeHighlightedObserver(ParameterValue parameterValue);

  void removeMappedObserver(ParameterValue parameterValue);

  void removeLearningObserver(ParameterValue parameterValue);

  void removeObsoleteObserver(ParameterValue parameterValue);

  void removeEnabledObserver(ParameterValue parameterValue);

  void removeHiddenObserver(ParameterValue parameterValue);

  void removeActiveObserver(ParameterValue parameterValue);

  double getGuiValue();

  double getModulatedValue();

  double getDefaultValue();

  void setGuiValue(double value);

  void setModulatedValue(double value);

  void setDefaultValue(double value);

  void setGuiValueFromEngine(double value);

  void setModulatedValueFromEngine(double value);

  void setDefaultValueFromEngine(double value);

  void addGuiValueObserver(ParameterValue parameterValue);

  void addModulatedValueObserver(ParameterValue parameterValue);

  void addDefaultValueObserver(ParameterValue parameterValue);

  void removeGuiValueObserver(ParameterValue parameterValue);

  void removeModulatedValueObserver(ParameterValue parameterValue);

  void removeDefaultValueObserver(ParameterValue parameterValue);

  Object getDisplayedValue();

  Object getTarget();

  Object getNormalizedValue();

  void resetToDefault();

  void commitEdit();

  void beginGesture(boolean value, boolean value1);

  void endGesture(boolean value, boolean value1);

  void resetModulation();

  void setValueFromAutomationPlayback(double value);

  void setValue(double value);

  void incrementValue(double value);

  Object getAutomationTarget();

  void clearMapping();

  void setModulationAmount(double value);

  void adjustModulationAmount(double value);

  void updateValueFromPlugin(double value);

  Object getModulationSources();

  void engineComputedNormalizedValueFromText(int value, double value1);

  void engineFailedToComputeNormalizedValueFromText(int value, String string);

  void engineComputedTextFromNormalizedValue(int value, String string);

  void engineFailedToComputeTextFromNormalizedValue(int value, String string);

  void invokeContextMenuItemAction(int value);

  void showContextMenu(int value, int value1);

  void createContextMenu();

  void startMidiLearn();

  void stopMidiLearn();

  void setDocumentValueFromEngine(int value, double value1, HardwareControlMappings hardwareControlMappings);

  void focus();

  void clearParameterModulations();

  void clearParameterAutomations();
}
