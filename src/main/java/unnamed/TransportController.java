/*
 * Declares, on top of DeviceStateHolder, the calls to read and set values such as level, detune,
 * arming and monitoring, to reach parameter objects and action expressions, to register
 * ParameterValue observers, and to issue void commands from play and stop to undo, save and close.
 * Every member is abstract; it holds no state or logic.
 */
package unnamed;

public interface TransportController extends DeviceStateHolder {
  /**
   * Re-declares the method inherited from DeviceStateHolder, answered here with an ItemDescriptor.
   */
  @Override
  ItemDescriptor getDescriptor();

  Placement getPlacement();

  double getVolume();

  /**
   * Change, state and value observers each have a matching remove method; the other add methods
   * here have none.
   */
  void addChangeListener(ParameterValue objectContainerGuiRef);

  void removeChangeListener(ParameterValue objectContainerGuiRef);

  AutomationTarget getAutomation();

  ModulatorHandle getModulator();

  SourceLocator getRange();

  double getDetune();

  void setDetune(double detune);

  /**
   * Enable, mute, solo, arm, monitor and play parameters are DoubleValueParameter; send, pan,
   * crossfade, width, delay, reverb, transpose, fade and swing are BooleanValueParameter.
   */
  com.drarovan.ramona.core.DoubleValueParameter getEnableParam();

  void addStateListener(ParameterValue objectContainerGuiRef);

  void addValueListener(ParameterValue objectContainerGuiRef);

  com.drarovan.ramona.core.DoubleValueParameter getMuteParam();

  com.drarovan.ramona.core.DoubleValueParameter getSoloParam();

  double getLevel();

  void setLevel(double level);

  com.drarovan.ramona.core.DoubleValueParameter getArmParam();

  void removeStateListener(ParameterValue objectContainerGuiRef);

  void removeValueListener(ParameterValue objectContainerGuiRef);

  com.drarovan.ramona.core.DoubleValueParameter getMonitorParam();

  boolean isMuted();

  com.drarovan.ramona.core.BooleanValueParameter getSendParam();

  void addMuteListener(ParameterValue objectContainerGuiRef);

  void addSoloListener(ParameterValue objectContainerGuiRef);

  boolean isSoloed();

  com.drarovan.ramona.core.BooleanValueParameter getPanParam();

  com.drarovan.ramona.core.BooleanValueParameter getCrossfadeParam();

  com.drarovan.ramona.core.BooleanValueParameter getWidthParam();

  boolean isArmed();

  /**
   * Armed, monitoring, level, detune and clip slot each have a getter and a setter; muted, soloed
   * and playing are only read.
   */
  void setArmed(boolean flag);

  com.drarovan.ramona.core.BooleanValueParameter getDelayParam();

  boolean isMonitoring();

  void setMonitoring(boolean flag);

  com.drarovan.ramona.core.BooleanValueParameter getReverbParam();

  ClipSlot getClipSlot();

  void setClipSlot(ClipSlot clipSlot);

  com.drarovan.ramona.core.PassThroughValue getTrackBank();

  com.drarovan.ramona.core.BooleanValueParameter getTransposeParam();

  com.drarovan.ramona.core.BooleanValueParameter getFadeParam();

  com.drarovan.ramona.core.BooleanValueParameter getSwingParam();

  com.drarovan.ramona.core.DoubleValueParameter getPlayParam();

  TransportStatus getStatus();

  void addNameListener(ParameterValue obj);

  void addCountListener(ParameterValue obj);

  SelectionModel getSelection();

  SettingWriter getTransport();

  RecordingStateValue getRecordingState();

  void resetState();

  void play();

  boolean isPlaying();

  void stop();

  void resetAll();

  /**
   * Play, deactivate, rewind, loop and cue are handed out as ListExpression objects, apart from
   * the void calls such as play and rewind.
   */
  com.drarovan.ramona.core.ListExpression getPlayAction();

  void moveTo(double length, boolean highlight, boolean limit);

  void activate();

  com.drarovan.ramona.core.ListExpression getDeactivateAction();

  void commit();

  void flush();

  void rewind();

  void fastForward();

  com.drarovan.ramona.core.ListExpression getRewindAction();

  com.drarovan.ramona.core.ListExpression getLoopAction();

  com.drarovan.ramona.core.ListExpression getCueAction();

  void updateCache();

  void refresh();

  void clear();

  void addRemoveListener(ParameterValue parameterValue);

  void addInsertListener(ParameterValue parameterValue);

  void hide();

  void addVisibilityListener(ParameterValue parameterValue);

  void addSelectListener(ParameterValue objectContainerGuiRef);

  void show();

  void addDeleteListener(ParameterValue parameterValue);

  void addRenameListener(ParameterValue parameterValue);

  void setPosition(double index, TimePosition position);

  void setGridDivision(int value, int mode, int select);

  void scrollIntoView();

  void expand();

  void lockState();

  void unlockState();

  void bypass();

  void unbypass();

  void duplicate();

  void deleteAll();

  void copyAll();

  void pasteAll();

  void cutAll();

  void selectAll();

  void deselectAll();

  void undo();

  void redo();

  void save();

  void load();

  void close();

  void open();

  /**
   * Returns the core DeviceChain type from the master device package.
   */
  com.drarovan.flt.document.core.master.device.DeviceChain getDeviceChain();
}
