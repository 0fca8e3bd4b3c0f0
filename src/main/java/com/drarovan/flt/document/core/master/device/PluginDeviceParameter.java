/*
 * Stores ten parameter fields here and leaves the rest of the parameter's state and behaviour to
 * subclasses as abstract members. Each stored field has a getter, a plain setter that compares and
 * then delegates, and a FromEngine setter that writes the field and then calls fire. fire hands
 * the new boxed value to every listener registered under that field's integer id. Observers are
 * attached and detached per id through add and remove pairs backed by getValueListeners, so in
 * this class a listener only hears the id it was registered under. Text and value conversions go
 * out through the askEngine methods and come back through the engineComputed and engineFailed
 * callbacks.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ComputeTextFromValueSignal;
import unnamed.ComputeValueFromTextSignal;
import unnamed.ContextMenuCreatedSignal;
import unnamed.HardwareControlMappings;
import unnamed.ParameterValue;

/**
 * One parameter of a plug-in device as the document keeps it. {@link DeviceParameterAtom} reaches
 * the fields by id: the raw fields below (quantization step count, plug-in parameter index,
 * display, unit, category, obsolete, hidden and the gui, modulated and default values) it writes
 * directly; the other members it reaches through their getters and setters. A plain set stores
 * only a value that differs, a set from the engine always stores it; both tell the observers of the
 * field id. What the engine computes or performs is left to the device that runs the parameter.
 */
public abstract class PluginDeviceParameter extends ModelObject implements unnamed.ResourceOwner {
  /**
   * Listener keys: each field's observers are kept under one of these ids, and all 26 are
   * distinct, so registering under one id never makes an observer hear another. This class passes
   * only the ten ids of the stored fields below to fire; observers under the other sixteen, such
   * as NAME or POSITION, are added and removed here but never notified by this class.
   */
  private static final int NAME = 374;
  private static final int LABEL = 701;
  private static final int AUTOMATED = 704;
  private static final int DESCRIPTION = 821;
  private static final int LOCKED = 1241;
  private static final int SELECTED = 2001;
  private static final int BIPOLAR = 2772;
  private static final int GUI_VALUE = 2952;
  private static final int MODULATED_VALUE = 2953;
  private static final int DISPLAY = 2954;
  private static final int UNIT = 2955;
  private static final int PARAMETER_CATEGORY = 2973;
  private static final int DEFAULT_VALUE = 2977;
  private static final int QUANTIZATION_STEP_COUNT = 3152;
  private static final int POSITION = 3370;
  private static final int SHORT_NAME = 3826;
  private static final int MODULATED = 5387;
  private static final int VISIBLE = 5405;
  private static final int HIGHLIGHTED = 5827;
  private static final int MAPPED = 7489;
  private static final int LEARNING = 7490;
  private static final int OBSOLETE = 10414;
  private static final int PLUGIN_PARAM_INDEX = 10483;
  private static final int ENABLED = 10561;
  private static final int HIDDEN = 12140;
  private static final int ACTIVE = 14419;

  /**
   * Package-private so classes in this package can assign them directly. A direct write skips
   * fire, so observers hear nothing about it until a setter runs. Until first set, the ints read
   * 0, the booleans false, the strings null and the doubles 0.0, as Java defaults give.
   */
  int quantizationStepCount;
  int pluginParamIndex;
  String display;
  String unit;
  String parameterCategory;
  boolean obsolete;
  boolean hidden;
  /**
   * The doubles are compared with != in their plain setters, which brings the double edge cases
   * described at setGuiValue.
   */
  double guiValue;
  double modulatedValue;
  double defaultValue;

  public int getQuantizationStepCount() {
    return quantizationStepCount;
  }

  /**
   * Delegates only when the count differs: setting 4 over 4 neither stores nor notifies, while
   * setting 4 over 3 goes through the engine setter and fires QUANTIZATION_STEP_COUNT with 4.
   */
  public void setQuantizationStepCount(final int value) {
    if (quantizationStepCount != value) {
      setQuantizationStepCountFromEngine(value);
    }
  }

  /** Stores the value as given (the engine reports it) and tells the observers. */
  public void setQuantizationStepCountFromEngine(final int value) {
    // Writes first and notifies second, so an observer that calls the getter from eventOccurred
    // already reads the new value.
    quantizationStepCount = value;
    // The int reaches the observers boxed as an Integer. This setter does no comparison, so
    // repeating the stored value fires again.
    fire(QUANTIZATION_STEP_COUNT, value);
  }

  public int getPluginParamIndex() {
    return pluginParamIndex;
  }

  /**
   * Same compare-then-delegate rule as the step count, keyed by PLUGIN_PARAM_INDEX; an equal index
   * is dropped silently.
   */
  public void setPluginParamIndex(final int value) {
    if (pluginParamIndex != value) {
      setPluginParamIndexFromEngine(value);
    }
  }

  /** Stores the value as given (the engine reports it) and tells the observers. */
  public void setPluginParamIndexFromEngine(final int value) {
    pluginParamIndex = value;
    fire(PLUGIN_PARAM_INDEX, value);
  }

  public String getDisplay() {
    return display;
  }

  public void setDisplay(final String value) {
    // Objects.equals makes the check null-safe. Null over null is skipped, while null over "dB" or
    // "dB" over null counts as a change and fires DISPLAY with the new value, null included.
    if (!java.util.Objects.equals(display, value)) {
      setDisplayFromEngine(value);
    }
  }

  /** Stores the value as given (the engine reports it) and tells the observers. */
  public void setDisplayFromEngine(final String value) {
    // Nothing here rejects, trims or copies the string; null is stored and passed to observers as
    // given.
    display = value;
    fire(DISPLAY, value);
  }

  public String getUnit() {
    return unit;
  }

  public void setUnit(final String value) {
    // Same null-safe comparison as display, keyed by UNIT.
    if (!java.util.Objects.equals(unit, value)) {
      setUnitFromEngine(value);
    }
  }

  /** Stores the value as given (the engine reports it) and tells the observers. */
  public void setUnitFromEngine(final String value) {
    unit = value;
    fire(UNIT, value);
  }

  public String getParameterCategory() {
    return parameterCategory;
  }

  public void setParameterCategory(final String value) {
    // Same null-safe comparison, keyed by PARAMETER_CATEGORY.
    if (!java.util.Objects.equals(parameterCategory, value)) {
      setParameterCategoryFromEngine(value);
    }
  }

  /** Stores the value as given (the engine reports it) and tells the observers. */
  public void setParameterCategoryFromEngine(final String value) {
    parameterCategory = value;
    fire(PARAMETER_CATEGORY, value);
  }

  public boolean isObsolete() {
    return obsolete;
  }

  public void setObsolete(final boolean value) {
    // Only a flip from false to true or from true to false reaches the engine setter; the flag
    // reaches observers boxed as a Boolean.
    if (obsolete != value) {
      setObsoleteFromEngine(value);
    }
  }

  /** Stores the value as given (the engine reports it) and tells the observers. */
  public void setObsoleteFromEngine(final boolean value) {
    obsolete = value;
    fire(OBSOLETE, value);
  }

  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(final boolean value) {
    // Same flip-only rule as obsolete, keyed by HIDDEN.
    if (hidden != value) {
      setHiddenFromEngine(value);
    }
  }

  /** Stores the value as given (the engine reports it) and tells the observers. */
  public void setHiddenFromEngine(final boolean value) {
    hidden = value;
    fire(HIDDEN, value);
  }

  public double getGuiValue() {
    return guiValue;
  }

  public void setGuiValue(final double value) {
    // Any difference counts, but double comparison adds two edge cases. NaN never equals itself,
    // so setting NaN over NaN fires every time. -0.0 equals 0.0, so setting -0.0 over 0.0 is
    // skipped and the field keeps 0.0.
    if (guiValue != value) {
      setGuiValueFromEngine(value);
    }
  }

  /** Stores the value as given (the engine reports it) and tells the observers. */
  public void setGuiValueFromEngine(final double value) {
    // No range check: any double, NaN or infinity included, is stored and fired as given.
    guiValue = value;
    fire(GUI_VALUE, value);
  }

  public double getModulatedValue() {
    return modulatedValue;
  }

  public void setModulatedValue(final double value) {
    // Same != comparison and NaN and -0.0 cases as the gui value, keyed by MODULATED_VALUE.
    if (modulatedValue != value) {
      setModulatedValueFromEngine(value);
    }
  }

  /** Stores the value as given (the engine reports it) and tells the observers. */
  public void setModulatedValueFromEngine(final double value) {
    modulatedValue = value;
    fire(MODULATED_VALUE, value);
  }

  public double getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(final double value) {
    // Same != comparison as the other doubles, keyed by DEFAULT_VALUE.
    if (defaultValue != value) {
      setDefaultValueFromEngine(value);
    }
  }

  /** Stores the value as given (the engine reports it) and tells the observers. */
  public void setDefaultValueFromEngine(final double value) {
    defaultValue = value;
    fire(DEFAULT_VALUE, value);
  }

  /**
   * Registration only: the observer joins the QUANTIZATION_STEP_COUNT listeners and is called from
   * fire each time that field is written through either of its setters.
   */
  public void addQuantizationStepCountObserver(final ParameterValue observer) {
    getValueListeners(QUANTIZATION_STEP_COUNT).add(observer);
  }

  /**
   * POSITION is never fired by this class, because position lives behind the abstract getPosition
   * and setPosition.
   */
  public void addPositionObserver(final ParameterValue observer) {
    getValueListeners(POSITION).add(observer);
  }

  public void addPluginParamIndexObserver(final ParameterValue observer) {
    getValueListeners(PLUGIN_PARAM_INDEX).add(observer);
  }

  /**
   * Detaches only from the QUANTIZATION_STEP_COUNT listeners; an observer added under another id
   * stays attached there.
   */
  public void removeQuantizationStepCountObserver(final ParameterValue observer) {
    getValueListeners(QUANTIZATION_STEP_COUNT).remove(observer);
  }

  public void removePositionObserver(final ParameterValue observer) {
    getValueListeners(POSITION).remove(observer);
  }

  public void removePluginParamIndexObserver(final ParameterValue observer) {
    getValueListeners(PLUGIN_PARAM_INDEX).remove(observer);
  }

  /**
   * Name, label, description and short name have no stored fields here, so these four ids are kept
   * but not notified by this class. Display, unit and category in this group do fire from their
   * setters.
   */
  public void addNameObserver(final ParameterValue observer) {
    getValueListeners(NAME).add(observer);
  }

  public void addLabelObserver(final ParameterValue observer) {
    getValueListeners(LABEL).add(observer);
  }

  public void addDescriptionObserver(final ParameterValue observer) {
    getValueListeners(DESCRIPTION).add(observer);
  }

  public void addDisplayObserver(final ParameterValue observer) {
    getValueListeners(DISPLAY).add(observer);
  }

  public void addUnitObserver(final ParameterValue observer) {
    getValueListeners(UNIT).add(observer);
  }

  public void addParameterCategoryObserver(final ParameterValue observer) {
    getValueListeners(PARAMETER_CATEGORY).add(observer);
  }

  public void addShortNameObserver(final ParameterValue observer) {
    getValueListeners(SHORT_NAME).add(observer);
  }

  public void removeNameObserver(final ParameterValue observer) {
    getValueListeners(NAME).remove(observer);
  }

  public void removeLabelObserver(final ParameterValue observer) {
    getValueListeners(LABEL).remove(observer);
  }

  public void removeDescriptionObserver(final ParameterValue observer) {
    getValueListeners(DESCRIPTION).remove(observer);
  }

  public void removeDisplayObserver(final ParameterValue observer) {
    getValueListeners(DISPLAY).remove(observer);
  }

  public void removeUnitObserver(final ParameterValue observer) {
    getValueListeners(UNIT).remove(observer);
  }

  public void removeParameterCategoryObserver(final ParameterValue observer) {
    getValueListeners(PARAMETER_CATEGORY).remove(observer);
  }

  public void removeShortNameObserver(final ParameterValue observer) {
    getValueListeners(SHORT_NAME).remove(observer);
  }

  /**
   * Among these flag ids only OBSOLETE and HIDDEN are fired by this class; the other flags are
   * read and written through abstract members.
   */
  public void addAutomatedObserver(final ParameterValue observer) {
    getValueListeners(AUTOMATED).add(observer);
  }

  public void addLockedObserver(final ParameterValue observer) {
    getValueListeners(LOCKED).add(observer);
  }

  public void addSelectedObserver(final ParameterValue observer) {
    getValueListeners(SELECTED).add(observer);
  }

  public void addBipolarObserver(final ParameterValue observer) {
    getValueListeners(BIPOLAR).add(observer);
  }

  public void addModulatedObserver(final ParameterValue observer) {
    getValueListeners(MODULATED).add(observer);
  }

  public void addVisibleObserver(final ParameterValue observer) {
    getValueListeners(VISIBLE).add(observer);
  }

  public void addHighlightedObserver(final ParameterValue observer) {
    getValueListeners(HIGHLIGHTED).add(observer);
  }

  public void addMappedObserver(final ParameterValue observer) {
    getValueListeners(MAPPED).add(observer);
  }

  public void addLearningObserver(final ParameterValue observer) {
    getValueListeners(LEARNING).add(observer);
  }

  public void addObsoleteObserver(final ParameterValue observer) {
    getValueListeners(OBSOLETE).add(observer);
  }

  public void addEnabledObserver(final ParameterValue observer) {
    getValueListeners(ENABLED).add(observer);
  }

  public void addHiddenObserver(final ParameterValue observer) {
    getValueListeners(HIDDEN).add(observer);
  }

  public void addActiveObserver(final ParameterValue observer) {
    getValueListeners(ACTIVE).add(observer);
  }

  /**
   * Each remove works on the same id's collection as its add, so add and remove must be called in
   * matching pairs.
   */
  public void removeAutomatedObserver(final ParameterValue observer) {
    getValueListeners(AUTOMATED).remove(observer);
  }

  public void removeLockedObserver(final ParameterValue observer) {
    getValueListeners(LOCKED).remove(observer);
  }

  public void removeSelectedObserver(final ParameterValue observer) {
    getValueListeners(SELECTED).remove(observer);
  }

  public void removeBipolarObserver(final ParameterValue observer) {
    getValueListeners(BIPOLAR).remove(observer);
  }

  public void removeModulatedObserver(final ParameterValue observer) {
    getValueListeners(MODULATED).remove(observer);
  }

  public void removeVisibleObserver(final ParameterValue observer) {
    getValueListeners(VISIBLE).remove(observer);
  }

  public void removeHighlightedObserver(final ParameterValue observer) {
    getValueListeners(HIGHLIGHTED).remove(observer);
  }

  public void removeMappedObserver(final ParameterValue observer) {
    getValueListeners(MAPPED).remove(observer);
  }

  public void removeLearningObserver(final ParameterValue observer) {
    getValueListeners(LEARNING).remove(observer);
  }

  public void removeObsoleteObserver(final ParameterValue observer) {
    getValueListeners(OBSOLETE).remove(observer);
  }

  public void removeEnabledObserver(final ParameterValue observer) {
    getValueListeners(ENABLED).remove(observer);
  }

  public void removeHiddenObserver(final ParameterValue observer) {
    getValueListeners(HIDDEN).remove(observer);
  }

  public void removeActiveObserver(final ParameterValue observer) {
    getValueListeners(ACTIVE).remove(observer);
  }

  /**
   * All three value ids are fired by their setters, each with the double boxed as a Double.
   */
  public void addGuiValueObserver(final ParameterValue observer) {
    getValueListeners(GUI_VALUE).add(observer);
  }

  public void addModulatedValueObserver(final ParameterValue observer) {
    getValueListeners(MODULATED_VALUE).add(observer);
  }

  public void addDefaultValueObserver(final ParameterValue observer) {
    getValueListeners(DEFAULT_VALUE).add(observer);
  }

  public void removeGuiValueObserver(final ParameterValue observer) {
    getValueListeners(GUI_VALUE).remove(observer);
  }

  public void removeModulatedValueObserver(final ParameterValue observer) {
    getValueListeners(MODULATED_VALUE).remove(observer);
  }

  public void removeDefaultValueObserver(final ParameterValue observer) {
    getValueListeners(DEFAULT_VALUE).remove(observer);
  }

  /**
   * Position and the four name strings are not stored here; a subclass decides where they live and
   * whether setting them reaches the observers registered under their ids.
   */
  public abstract int getPosition();

  public abstract void setPosition(final int value);

  public abstract String getName();

  public abstract String getLabel();

  public abstract String getDescription();

  public abstract String getShortName();

  public abstract void setName(final String string);

  public abstract void setLabel(final String string);

  public abstract void setDescription(final String string);

  public abstract void setShortName(final String string);

  /**
   * State flags left to subclasses. Setters are declared for only some of them: modulated,
   * highlighted and active have getters but no setter here.
   */
  public abstract boolean isAutomated();

  public abstract boolean isLocked();

  public abstract boolean isSelected();

  public abstract boolean isBipolar();

  public abstract boolean isModulated();

  public abstract boolean isVisible();

  public abstract boolean isHighlighted();

  public abstract boolean isMapped();

  public abstract boolean isLearning();

  public abstract boolean isEnabled();

  public abstract boolean isActive();

  public abstract void setAutomated(final boolean value);

  public abstract void setLocked(final boolean value);

  public abstract void setSelected(final boolean value);

  public abstract void setBipolar(final boolean value);

  public abstract void setVisible(final boolean value);

  public abstract void setMapped(final boolean value);

  public abstract void setLearning(final boolean value);

  public abstract void setEnabled(final boolean value);

  /**
   * These return Object, so callers must cast to whatever type the subclass supplies.
   */
  public abstract Object getDisplayedValue();

  public abstract Object getTarget();

  public abstract Object getNormalizedValue();

  public abstract void resetToDefault();

  public abstract void commitEdit();

  public abstract void beginGesture(final boolean value, final boolean value1);

  public abstract void endGesture(final boolean value, final boolean value1);

  public abstract void resetModulation();

  /**
   * Value entry points with no stored field in this class; guiValue and modulatedValue change only
   * through their own setters.
   */
  public abstract void setValueFromAutomationPlayback(final double value);

  public abstract void setValue(final double value);

  public abstract void incrementValue(final double value);

  public abstract Object getAutomationTarget();

  public abstract void clearMapping();

  public abstract void setModulationAmount(final double value);

  public abstract void adjustModulationAmount(final double value);

  public abstract void updateValueFromPlugin(final double value);

  public abstract Object getModulationSources();

  /**
   * Engine callbacks: each answer carries an int and either the computed result or a String. It
   * pairs with the askEngine request below that produced it.
   */
  public abstract void engineComputedNormalizedValueFromText(final int value, final double value1);

  public abstract void engineFailedToComputeNormalizedValueFromText(final int value, final String string);

  public abstract void engineComputedTextFromNormalizedValue(final int value, final String string);

  public abstract void engineFailedToComputeTextFromNormalizedValue(final int value, final String string);

  public abstract void invokeContextMenuItemAction(final int value);

  public abstract void showContextMenu(final int value, final int value1);

  public abstract void createContextMenu();

  public abstract void startMidiLearn();

  public abstract void stopMidiLearn();

  /**
   * Takes an int, a double and hardware control mappings together; nothing in this class ties it
   * to the stored fields.
   */
  public abstract void setDocumentValueFromEngine(final int value, final double value1, final HardwareControlMappings hardwareControlMappings);

  public abstract void focus();

  public abstract void clearParameterModulations();

  public abstract void clearParameterAutomations();

  /**
   * connect and disconnect take a DeviceConnection; what they keep is up to the subclass.
   */
  public abstract void connect(final DeviceConnection connection);

  public abstract void disconnect(final DeviceConnection connection);

  /**
   * Hands the request to the engine, which answers through engineComputedNormalizedValueFromText
   * or engineFailedToComputeNormalizedValueFromText.
   */
  public abstract void askEngineToComputeNormalizedValueFromText(final ComputeValueFromTextSignal request);

  /**
   * Hands the request to the engine, which answers through engineComputedTextFromNormalizedValue
   * or engineFailedToComputeTextFromNormalizedValue.
   */
  public abstract void askEngineToComputeTextFromNormalizedValue(final ComputeTextFromValueSignal request);

  /**
   * Takes a ContextMenuCreatedSignal; what it does is up to the subclass.
   */
  public abstract void handleContextMenuCreated(final ContextMenuCreatedSignal signal);

  /**
   * Notifies on the calling thread, in the iteration order of getValueListeners(id). An observer
   * that throws stops the loop, and the exception reaches the setter's caller after the field has
   * already been written.
   */
  private void fire(final int id, final Object value) {
    for (final ParameterValue observer : getValueListeners(id)) {
      // Each observer gets only the new value, not the old one or the id, so one observer attached
      // under several ids cannot tell them apart from its argument.
      observer.eventOccurred(value);
    }
  }
}
