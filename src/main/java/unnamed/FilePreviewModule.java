/*
 * Describes the BrowserPreview entry type to the surrounding parameter framework, as a single
 * shared descriptor. Each parameter, action and signal descriptor is created lazily on first
 * access, with a numeric id, and stored in a static field; collect() calls every accessor, so
 * registration builds them all. At run time the framework calls the typed
 * get/set/apply/bind/invoke methods with such an id. Each method switches on that id to reach the
 * matching BrowserPreview member and hands any other id to the superclass. The Res and Bounded
 * overloads at the end cast the object and forward to the BrowserPreview overloads.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Subclass of ComponentType whose descriptors apply to BrowserPreview entries; the ids passed to
 * the descriptor constructors are the same numbers used as switch cases in the accessor methods
 * below.
 */
public class FilePreviewModule
  extends ComponentType
{
  /**
   * Shared instance passed as the owner argument to every descriptor constructor. It is built
   * during class initialization, before the static descriptor fields further down are initialized.
   */
  public static final FilePreviewModule INSTANCE = new FilePreviewModule();
  
  /**
   * Private, so INSTANCE is the only object of this exact class; the name and number are passed
   * straight to ComponentType.
   */
  private FilePreviewModule() {
    super("file_preview_player", 642);
    



































  }
  
  @Override
  public void register()
  {
    // Registers this descriptor with the shared ComponentType.REGISTRY rather than with a
    // caller-supplied registry.
    register(ComponentType.REGISTRY);
  }
  
  @Override
  protected void collect(List collection)
  {
    // Inherited descriptors are added first, so this type's own entries follow them in the list.
    super.collect(collection);
    
    // Each accessor call also creates its descriptor if it does not exist yet, so after collect()
    // every static descriptor field below is non-null.
    collect(previewInTempoParameter(), collection);
    collect(autoPreviewOnSelectionParameter(), collection);
    collect(isShownParameter(), collection);
    collect(isPlayingParameter(), collection);
    collect(fileLocationToPreviewParameter(), collection);
    collect(isFileLocationPreviewableParameter(), collection);
    collect(fileLocationReadyParameter(), collection);
    collect(loadedSlotOrSceneParameter(), collection);
    collect(canPreviewParameter(), collection);
    collect(previewTrackGroupParameter(), collection);
    collect(previewTransportParameter(), collection);
    collect(loadedFileTempoParameter(), collection);
    collect(loadedDurationInBeatsParameter(), collection);
    
    // The three actions are collected as well, so invokeAction can be reached for ids 3760, 4833
    // and 3761.
    collect(startPreviewAction(), collection);
    collect(startPreviewFromAction(), collection);
    collect(stopPreviewAction(), collection);
    
    // The one signal, id 4905, is handled by invokeSignal, setSignalValue and the setSignalSource
    // methods.
    collect(repaintOverviewSignal(), collection);
  }
  
  @Override
  public void refresh()
  {
    super.refresh();
  }
  
  @Override
  public Class getEntryClass()
  {
    // Must agree with the casts in the bridge overloads, which all assume that entries of this
    // type are BrowserPreview objects.
    return BrowserPreview.class;
  }
  
  protected BrowserPreview newBrowserPreview()
  {
    // Protected factory used by createInstance, so a subclass can return a BrowserPreview subtype
    // without overriding createInstance itself.
    return new BrowserPreview();
  }
  
  @Override
  public boolean isPolyphonic()
  {
    return false;
  }
  
  @Override
  public String getCategory()
  {
    return "file_preview";
  }
  










  /**
   * Java runs these explicit null initializers after INSTANCE has been constructed at class-init
   * time. A descriptor stored in one of these fields during that construction would therefore be
   * reset to null and rebuilt on the next accessor call.
   */
  private static BooleanParameter2 previewInTempo = null;
  
  public BooleanParameter2 previewInTempoParameter() {
    if (previewInTempo == null) {
      // The id 2753 given here is the key used in the boolean switches. For example,
      // setBooleanField(o, 2753, true) assigns o.inTempo and applyBoolean(o, 2753, v) calls
      // o.updateInTempo(v). The default value is false.
      previewInTempo = new BooleanParameter2("preview_in_tempo", 2753, INSTANCE, false, 394);
    }
    assert AssertUtil.check(previewInTempo != null);
    return previewInTempo;
  }
  

  private static BooleanParameter2 autoPreviewOnSelection = null;
  
  public BooleanParameter2 autoPreviewOnSelectionParameter() {
    if (autoPreviewOnSelection == null) {
      autoPreviewOnSelection = new BooleanParameter2("auto_preview_on_selection", 2754, INSTANCE, false, 394);
      // Unlike preview_in_tempo, this parameter is marked not_engine; is_playing, can_preview and
      // the two string settings carry the same mark.
      autoPreviewOnSelection.setProperty("not_engine", Boolean.TRUE);
    }
    assert AssertUtil.check(autoPreviewOnSelection != null);
    return autoPreviewOnSelection;
  }
  

  private static BooleanParameter2 isShown = null;
  
  public BooleanParameter2 isShownParameter() {
    if (isShown == null) {
      // Has no not_engine property, unlike is_playing, and is reached only through the field,
      // getter, apply and bind switches, never through setBoolean.
      isShown = new BooleanParameter2("is_shown", 10475, INSTANCE, false, 392);
    }
    assert AssertUtil.check(isShown != null);
    return isShown;
  }
  

  private static BooleanParameter2 isPlaying = null;
  
  public BooleanParameter2 isPlayingParameter() {
    if (isPlaying == null) {
      isPlaying = new BooleanParameter2("is_playing", 2762, INSTANCE, false, 392);
      isPlaying.setProperty("not_engine", Boolean.TRUE);
    }
    assert AssertUtil.check(isPlaying != null);
    return isPlaying;
  }
  

  private static StringSetting fileLocationToPreview = null;
  
  public StringSetting fileLocationToPreviewParameter() {
    if (fileLocationToPreview == null) {
      // Default is the empty string. This setting and can_preview are the only descriptors here
      // that also carry dont_send_to_slave. Id 2756 is the only string id that setString handles.
      fileLocationToPreview = new StringSetting("file_location_to_preview", 2756, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      fileLocationToPreview.setProperty("not_engine", Boolean.TRUE);
      fileLocationToPreview.setProperty("dont_send_to_slave", Boolean.TRUE);
    }
    assert AssertUtil.check(fileLocationToPreview != null);
    return fileLocationToPreview;
  }
  

  private static BooleanParameter2 isFileLocationPreviewable = null;
  
  public BooleanParameter2 isFileLocationPreviewableParameter() {
    if (isFileLocationPreviewable == null) {
      // Id 14367 appears in every boolean switch except setBoolean, so a setter-style write for it
      // goes to the superclass.
      isFileLocationPreviewable = new BooleanParameter2("is_file_location_previewable", 14367, INSTANCE, false, 389);
    }
    assert AssertUtil.check(isFileLocationPreviewable != null);
    return isFileLocationPreviewable;
  }
  

  private static StringSetting fileLocationReady = null;
  
  public StringSetting fileLocationReadyParameter() {
    if (fileLocationReady == null) {
      // Id 2757 is written through setStringField, applyString and the bind methods only;
      // setString has no case for it.
      fileLocationReady = new StringSetting("file_location_ready_to_be_previewed", 2757, INSTANCE, "", null, 0, Integer.MAX_VALUE, 392);
      fileLocationReady.setProperty("not_engine", Boolean.TRUE);
    }
    assert AssertUtil.check(fileLocationReady != null);
    return fileLocationReady;
  }
  

  private static ObjectParameter loadedSlotOrScene = null;
  
  public ObjectParameter loadedSlotOrSceneParameter() {
    if (loadedSlotOrScene == null) {
      // Object-valued parameter with SceneBase.INSTANCE and a SHARED reference strength;
      // setObjectField and setObject cast its values to Binding2.
      loadedSlotOrScene = new ObjectParameter("loaded_slot_or_scene", 2763, INSTANCE, SceneBase.INSTANCE, ReferenceStrength.SHARED, "loaded_slot_or_scene", true, 392);
      loadedSlotOrScene.setProperty("not_engine", Boolean.TRUE);
    }
    assert AssertUtil.check(loadedSlotOrScene != null);
    return loadedSlotOrScene;
  }
  

  private static BooleanParameter2 canPreview = null;
  
  public BooleanParameter2 canPreviewParameter() {
    if (canPreview == null) {
      canPreview = new BooleanParameter2("can_preview", 2852, INSTANCE, false, 392);
      canPreview.setProperty("not_engine", Boolean.TRUE);
      canPreview.setProperty("dont_send_to_slave", Boolean.TRUE);
    }
    assert AssertUtil.check(canPreview != null);
    return canPreview;
  }
  

  private static ObjectParameter previewTrackGroup = null;
  
  public ObjectParameter previewTrackGroupParameter() {
    if (previewTrackGroup == null) {
      // Uses a STRONG reference and TrackGroupSource.DEFAULT_GROUP; values written through
      // setObjectField are cast to ColoredClipLane.
      previewTrackGroup = new ObjectParameter("preview_track_group", 2749, INSTANCE, TrackGroupSource.DEFAULT_GROUP, ReferenceStrength.STRONG, "preview_track_group", true, 289);
    }
    assert AssertUtil.check(previewTrackGroup != null);
    return previewTrackGroup;
  }
  

  private static ObjectParameter previewTransport = null;
  
  public ObjectParameter previewTransportParameter() {
    if (previewTransport == null) {
      // Like preview_track_group, this is STRONG. Only getObjectField and setObjectField handle id
      // 2854, so set and bind calls for it fall through to the superclass.
      previewTransport = new ObjectParameter("preview_transport", 2854, INSTANCE, TransportSource.TRANSPORT, ReferenceStrength.STRONG, "preview_transport", true, 289);
    }
    assert AssertUtil.check(previewTransport != null);
    return previewTransport;
  }
  

  private static DoubleSetting2 loadedFileTempo = null;
  
  public DoubleSetting2 loadedFileTempoParameter() {
    if (loadedFileTempo == null) {
      // Double setting with default 0.0; id 9703 is handled by every double switch, including
      // setDouble.
      loadedFileTempo = new DoubleSetting2("loaded_file_tempo", 9703, INSTANCE, 0.0D, 389, null, null);
      loadedFileTempo.setProperty("not_engine", Boolean.TRUE);
    }
    assert AssertUtil.check(loadedFileTempo != null);
    return loadedFileTempo;
  }
  

  private static DoubleSetting2 loadedDurationInBeats = null;
  
  public DoubleSetting2 loadedDurationInBeatsParameter() {
    if (loadedDurationInBeats == null) {
      loadedDurationInBeats = new DoubleSetting2("loaded_duration_in_beats", 14513, INSTANCE, 0.0D, 389, null, null);
      loadedDurationInBeats.setProperty("not_engine", Boolean.TRUE);
    }
    assert AssertUtil.check(loadedDurationInBeats != null);
    return loadedDurationInBeats;
  }
  
  private static ActionParameter startPreview = null;
  
  public ActionParameter startPreviewAction() {
    if (startPreview == null) {
      // Takes no arguments (empty ActionArgument array) and returns VoidType, so invokeAction
      // returns null for id 3760.
      startPreview = new ActionParameter("start_preview", 3760, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
      startPreview.setProperty("not_engine", Boolean.TRUE);
    }
    assert AssertUtil.check(startPreview != null);
    return startPreview;
  }
  
  private static ActionParameter startPreviewFrom = null;
  
  public ActionParameter startPreviewFromAction() {
    if (startPreviewFrom == null) {
      // The single DoubleType argument named from_beat_time becomes values.get(0) in invokeAction.
      startPreviewFrom = new ActionParameter("start_preview_from", 4833, INSTANCE, VoidType.instance(), new ActionArgument[] { new ActionArgument("from_beat_time", DoubleType.create()) }, false);
      startPreviewFrom.setProperty("not_engine", Boolean.TRUE);
    }
    assert AssertUtil.check(startPreviewFrom != null);
    return startPreviewFrom;
  }
  
  private static ActionParameter stopPreview = null;
  
  public ActionParameter stopPreviewAction() {
    if (stopPreview == null) {
      stopPreview = new ActionParameter("stop_preview", 3761, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
      stopPreview.setProperty("not_engine", Boolean.TRUE);
    }
    assert AssertUtil.check(stopPreview != null);
    return stopPreview;
  }
  

  private static Signal2 repaintOverview = null;
  
  public Signal2 repaintOverviewSignal() {
    if (repaintOverview == null) {
      // Signal with no arguments; invokeSignal answers id 4905 with a new RepaintListener bound to
      // the entry.
      repaintOverview = new Signal2("repaint_overview", 4905, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
      repaintOverview.setProperty("not_engine", Boolean.TRUE);
    }
    assert AssertUtil.check(repaintOverview != null);
    return repaintOverview;
  }
  
  /**
   * Assigns the BrowserPreview fields directly and calls none of its setters. This is the lowest
   * of the four write paths: field, setter (setBoolean), update (applyBoolean) and binding
   * (setBooleanSource).
   */
  protected void setBooleanField(BrowserPreview o, int id, boolean value) {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2753: 
      o.inTempo = value;
      break;
    
    case 2754: 
      o.autoPreview = value;
      break;
    
    case 2762: 
      o.playing = value;
      break;
    
    case 2852: 
      o.canPreview = value;
      break;
    
    case 10475: 
      o.shown = value;
      break;
    
    case 14367: 
      o.fileLocationPreviewable = value;
      break;
    
    default: 
      super.setBooleanField(o, id, value);
    }
    
  }
  
  /**
   * Reads through the entry's getters. The six ids match setBooleanField one to one, so a value
   * written there reads back here.
   */
  public boolean getBooleanField(BrowserPreview o, int id)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2753: 
      return o.isInTempo();
    case 2754: 
      return o.isAutoPreview();
    case 2762: 
      return o.isPlaying();
    case 2852: 
      return o.canPreview();
    case 10475: 
      return o.isShown();
    case 14367: 
      return o.isFileLocationPreviewable();
    }
    return super.getBooleanField(o, id);
  }
  

  /**
   * Only in_tempo (2753) and auto_preview (2754) have setters. The other boolean ids, such as
   * is_playing 2762, go to super.setBoolean.
   */
  public void setBoolean(BrowserPreview o, int id, boolean value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2753: 
      o.setInTempo(value);
      break;
    case 2754: 
      o.setAutoPreview(value);
      break;
    default: 
      super.setBoolean(o, id, value);
    }
    
  }
  /**
   * Calls the entry's update methods for all six boolean ids, including those that setBoolean does
   * not handle.
   */
  public void applyBoolean(BrowserPreview o, int id, boolean value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2753: 
      o.updateInTempo(value);
      break;
    case 2754: 
      o.updateAutoPreview(value);
      break;
    case 2762: 
      o.updatePlaying(value);
      break;
    case 2852: 
      o.updateCanPreview(value);
      break;
    case 10475: 
      o.updateShown(value);
      break;
    case 14367: 
      o.updateFileLocationPreviewable(value);
      break;
    default: 
      super.applyBoolean(o, id, value);
    }
    
  }
  
  /**
   * Binds the boolean member to a ParameterValue source instead of storing a value; the fuzzy
   * variant below calls the ...Fuzzy bind method for the same six ids.
   */
  public void setBooleanSource(BrowserPreview o, int id, ParameterValue value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2753: 
      o.bindInTempo(value);
      break;
    case 2754: 
      o.bindAutoPreview(value);
      break;
    case 2762: 
      o.bindPlaying(value);
      break;
    case 2852: 
      o.bindCanPreview(value);
      break;
    case 10475: 
      o.bindShown(value);
      break;
    case 14367: 
      o.bindFileLocationPreviewable(value);
      break;
    default: 
      super.setBooleanSource(o, id, value);
    }
    
  }
  
  public void setBooleanSourceFuzzy(BrowserPreview o, int id, ParameterValue value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2753: 
      o.bindInTempoFuzzy(value);
      break;
    case 2754: 
      o.bindAutoPreviewFuzzy(value);
      break;
    case 2762: 
      o.bindPlayingFuzzy(value);
      break;
    case 2852: 
      o.bindCanPreviewFuzzy(value);
      break;
    case 10475: 
      o.bindShownFuzzy(value);
      break;
    case 14367: 
      o.bindFileLocationPreviewableFuzzy(value);
      break;
    default: 
      super.setBooleanSourceFuzzy(o, id, value);
    }
    
  }
  
  /**
   * Writes the string fields directly; a null value is stored as is, because this method does no
   * checks on value.
   */
  protected void setStringField(BrowserPreview o, int id, String value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2756: 
      o.fileLocation = value;
      break;
    case 2757: 
      o.readyFileLocation = value;
      break;
    default: 
      super.setStringField(o, id, value);
    }
    
  }
  
  public String getStringField(BrowserPreview o, int id)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2756: 
      return o.getFileLocation();
    case 2757: 
      return o.getReadyFileLocation();
    }
    return super.getStringField(o, id);
  }
  





  /**
   * Only file_location_to_preview (2756) has a setter. Id 2757 falls through to super.setString.
   */
  public void setString(BrowserPreview o, int id, String value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2756: 
      o.setFileLocation(value);
      break;
    default: 
      super.setString(o, id, value);
    }
    
  }
  /**
   * Unlike setString, both string ids have update methods here.
   */
  public void applyString(BrowserPreview o, int id, String value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2756: 
      o.updateFileLocation(value);
      break;
    case 2757: 
      o.updateReadyFileLocation(value);
      break;
    default: 
      super.applyString(o, id, value);
    }
    
  }
  
  public void setStringSource(BrowserPreview o, int id, ParameterValue value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2756: 
      o.bindFileLocation(value);
      break;
    case 2757: 
      o.bindReadyFileLocation(value);
      break;
    default: 
      super.setStringSource(o, id, value);
    }
    
  }
  
  public void setStringSourceFuzzy(BrowserPreview o, int id, ParameterValue value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2756: 
      o.bindFileLocationFuzzy(value);
      break;
    case 2757: 
      o.bindReadyFileLocationFuzzy(value);
      break;
    default: 
      super.setStringSourceFuzzy(o, id, value);
    }
    
  }
  
  /**
   * Both double ids are handled by every double method here, so setDouble does not fall back to
   * the superclass for 9703 or 14513.
   */
  protected void setDoubleField(BrowserPreview o, int id, double value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 9703: 
      o.loadedTempo = value;
      break;
    case 14513: 
      o.loadedDuration = value;
      break;
    default: 
      super.setDoubleField(o, id, value);
    }
    
  }
  
  public double getDoubleField(BrowserPreview o, int id)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 9703: 
      return o.getLoadedTempo();
    case 14513: 
      return o.getLoadedDuration();
    }
    return super.getDoubleField(o, id);
  }
  
  public void setDouble(BrowserPreview o, int id, double value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 9703: 
      o.setLoadedTempo(value);
      break;
    case 14513: 
      o.setLoadedDuration(value);
      break;
    default: 
      super.setDouble(o, id, value);
    }
    
  }
  
  public void setDoubleSource(BrowserPreview o, int id, ParameterValue value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 9703: 
      o.bindLoadedTempo(value);
      break;
    case 14513: 
      o.bindLoadedDuration(value);
      break;
    default: 
      super.setDoubleSource(o, id, value);
    }
    
  }
  
  public void setDoubleSourceFuzzy(BrowserPreview o, int id, ParameterValue value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 9703: 
      o.bindLoadedTempoFuzzy(value);
      break;
    case 14513: 
      o.bindLoadedDurationFuzzy(value);
      break;
    default: 
      super.setDoubleSourceFuzzy(o, id, value);
    }
    
  }
  
  /**
   * Each cast fails with ClassCastException if the value has another type, while a null value
   * passes the cast and is stored.
   */
  protected void setObjectField(BrowserPreview o, int id, ModelObject value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2763: 
      o.loadedSlotOrScene = ((Binding2)value);
      break;
    case 2749: 
      o.previewTrackGroup = ((ColoredClipLane)value);
      break;
    case 2854: 
      o.previewTransport = ((PreviewTransport)value);
      break;
    default: 
      super.setObjectField(o, id, value);
    }
    
  }
  
  public ModelObject getObjectField(BrowserPreview o, int id)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    // Id 6194 is not among the descriptors collected by this class, yet it is answered here from
    // the entry's source object. setObjectField and setObject have no case for it, so writes for
    // it go to the superclass.
    case 6194: 
      return o.getSourceObject();
    case 2763: 
      return o.getLoadedSlotOrScene();
    case 2749: 
      return o.getPreviewTrackGroup();
    case 2854: 
      return o.getPreviewTransport();
    }
    return super.getObjectField(o, id);
  }
  

  /**
   * Only loaded_slot_or_scene (2763) is set through a setter; the two STRONG object ids fall
   * through to super.setObject.
   */
  public void setObject(BrowserPreview o, int id, ModelObject value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 2763: 
      o.setLoadedSlotOrScene((Binding2)value);
      break;
    default: 
      super.setObject(o, id, value);
    }
    
  }
  
  /**
   * Binds the source object (6194) and loaded_slot_or_scene (2763). Binding requests for 2749 and
   * 2854 go to the superclass.
   */
  protected void setObjectSource(BrowserPreview o, int id, ParameterValue value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 6194: 
      o.bindSourceObject(value);
      break;
    case 2763: 
      o.bindLoadedSlotOrScene(value);
      break;
    default: 
      super.setObjectSource(o, id, value);
    }
    
  }
  
  protected void setObjectSourceFuzzy(BrowserPreview o, int id, ParameterValue value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 6194: 
      o.bindSourceObjectFuzzy(value);
      break;
    case 2763: 
      o.bindLoadedSlotOrSceneFuzzy(value);
      break;
    default: 
      super.setObjectSourceFuzzy(o, id, value);
    }
    
  }
  

  /**
   * Action ids run a preview method and return null. Ids 232, 369 and 3651 instead return the
   * entry's loading state, paused state and last start time, boxed as objects.
   */
  public Object invokeAction(BrowserPreview o, int id, List values)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 3760: 
      o.startPreview();
      return null;
    case 4833: 
      // Requires values to hold a Double at index 0. An empty list throws
      // IndexOutOfBoundsException; a non-Double element throws ClassCastException.
      o.startPreviewFrom(((Double)values.get(0)).doubleValue());
      return null;
    case 3761: 
      o.stopPreview();
      return null;
    
    case 232: 
      return o.isLoading();
    
    case 369: 
      return o.isPaused();
    
    case 3651: 
      return o.getLastStartTime();
    }
    
    
    return super.invokeAction(o, id, values);
  }
  

  /**
   * Creates a new RepaintListener for the repaint_overview signal. Any other id is passed to the
   * superclass.
   */
  protected Object invokeSignal(BrowserPreview o, int id, Object[] args)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 4905: 
      return new RepaintListener(o);
    }
    
    return super.invokeSignal(o, id, args);
  }
  
  protected void setSignalValue(BrowserPreview o, int id, Object value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    // A null signal value is rejected before the switch, and for id 4905 the value must be a
    // RepaintListener, for example the one created by invokeSignal.
    assert AssertUtil.check(value != null);
    switch (id) {
    case 4905: 
      o.setRepaintListener((RepaintListener)value);
      break;
    default: 
      super.setSignalValue(o, id, value);
    }
    
  }
  
  protected void setSignalSource(BrowserPreview o, int id, ParameterValue value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 4905: 
      // Binds the repaint signal of the entry to a ParameterValue source; setSignalSourceFuzzy
      // does the same through bindRepaintFuzzy.
      o.bindRepaint(value);
      break;
    default: 
      super.setSignalSource(o, id, value);
    }
    
  }
  
  protected void setSignalSourceFuzzy(BrowserPreview o, int id, ParameterValue value)
  {
    assert AssertUtil.check(o != null);
    assert AssertUtil.check(id != 0);
    switch (id) {
    case 4905: 
      o.bindRepaintFuzzy(value);
      break;
    default: 
      super.setSignalSourceFuzzy(o, id, value);
    }
    
  }
  


  /**
   * Bridge overloads for Bounded and Res. The cast makes Java pick the BrowserPreview overload at
   * compile time, so these do not call themselves. A non-BrowserPreview argument throws
   * ClassCastException.
   */
  @Override
  public Object invokeAction(Bounded o, int id, List values)
  {
    return invokeAction((BrowserPreview)o, id, values);
  }
  
  @Override
  protected void setObjectSourceFuzzy(Bounded o, int id, ParameterValue value)
  {
    setObjectSourceFuzzy((BrowserPreview)o, id, value);
  }
  
  @Override
  protected void setObjectSource(Bounded o, int id, ParameterValue value)
  {
    setObjectSource((BrowserPreview)o, id, value);
  }
  @Override
  public void setObject(Bounded o, int id, ModelObject value) {
    setObject((BrowserPreview)o, id, value);
  }
  
  @Override
  public ModelObject getObjectField(Bounded o, int id)
  {
    return getObjectField((BrowserPreview)o, id);
  }
  
  @Override
  protected void setObjectField(Bounded o, int id, ModelObject value)
  {
    setObjectField((BrowserPreview)o, id, value);
  }
  
  /**
   * The signal methods have Res bridges only, no Bounded ones, and so do the string, double and
   * boolean methods that follow.
   */
  @Override
  protected void setSignalSourceFuzzy(Res o, int id, ParameterValue value)
  {
    setSignalSourceFuzzy((BrowserPreview)o, id, value);
  }
  
  @Override
  protected void setSignalSource(Res o, int id, ParameterValue value)
  {
    setSignalSource((BrowserPreview)o, id, value);
  }
  
  @Override
  protected void setSignalValue(Res o, int id, Object value)
  {
    setSignalValue((BrowserPreview)o, id, value);
  }
  
  @Override
  protected Object invokeSignal(Res o, int id, Object[] args)
  {
    return invokeSignal((BrowserPreview)o, id, args);
  }
  
  @Override
  public Object invokeAction(Res o, int id, List values)
  {
    return invokeAction((BrowserPreview)o, id, values);
  }
  
  @Override
  protected void setObjectSourceFuzzy(Res o, int id, ParameterValue value)
  {
    setObjectSourceFuzzy((BrowserPreview)o, id, value);
  }
  
  @Override
  protected void setObjectSource(Res o, int id, ParameterValue value) {
    setObjectSource((BrowserPreview)o, id, value);
  }
  
  @Override
  public void setObject(Res o, int id, ModelObject value) {
    setObject((BrowserPreview)o, id, value);
  }
  
  @Override
  protected void setObjectField(Res o, int id, ModelObject value)
  {
    setObjectField((BrowserPreview)o, id, value);
  }
  
  @Override
  public ModelObject getObjectField(Res o, int id)
  {
    return getObjectField((BrowserPreview)o, id);
  }
  

  @Override
  public void setStringSourceFuzzy(Res o, int id, ParameterValue value)
  {
    setStringSourceFuzzy((BrowserPreview)o, id, value);
  }
  
  @Override
  public void setStringSource(Res o, int id, ParameterValue value)
  {
    setStringSource((BrowserPreview)o, id, value);
  }
  
  @Override
  public void applyString(Res o, int id, String value)
  {
    applyString((BrowserPreview)o, id, value);
  }
  
  @Override
  public void setString(Res o, int id, String value)
  {
    setString((BrowserPreview)o, id, value);
  }
  
  @Override
  protected void setStringField(Res o, int id, String value)
  {
    setStringField((BrowserPreview)o, id, value);
  }
  
  @Override
  public String getStringField(Res o, int id)
  {
    return getStringField((BrowserPreview)o, id);
  }
  

  @Override
  public void setDoubleSourceFuzzy(Res o, int id, ParameterValue value)
  {
    setDoubleSourceFuzzy((BrowserPreview)o, id, value);
  }
  
  @Override
  public void setDoubleSource(Res o, int id, ParameterValue value)
  {
    setDoubleSource((BrowserPreview)o, id, value);
  }
  
  @Override
  public void setDouble(Res o, int id, double value)
  {
    setDouble((BrowserPreview)o, id, value);
  }
  
  @Override
  protected void setDoubleField(Res o, int id, double value)
  {
    setDoubleField((BrowserPreview)o, id, value);
  }
  
  @Override
  public double getDoubleField(Res o, int id)
  {
    return getDoubleField((BrowserPreview)o, id);
  }
  

  @Override
  public void setBooleanSourceFuzzy(Res o, int id, ParameterValue value)
  {
    setBooleanSourceFuzzy((BrowserPreview)o, id, value);
  }
  
  @Override
  public void setBooleanSource(Res o, int id, ParameterValue value)
  {
    setBooleanSource((BrowserPreview)o, id, value);
  }
  /**
   * Forwards to the BrowserPreview applyBoolean, so all six boolean ids reach their update
   * methods.
   */
  @Override
  public void applyBoolean(Res o, int id, boolean value) { applyBoolean((BrowserPreview)o, id, value); }
  
  @Override
  public void setBoolean(Res o, int id, boolean value)
  {
    setBoolean((BrowserPreview)o, id, value);
  }
  
  @Override
  protected void setBooleanField(Res o, int id, boolean value)
  {
    setBooleanField((BrowserPreview)o, id, value);
  }
  
  @Override
  public boolean getBooleanField(Res o, int id)
  {
    return getBooleanField((BrowserPreview)o, id);
  }
  
  /**
   * New entries are built through newBrowserPreview, so a subclass overriding that factory changes
   * what the framework instantiates.
   */
  @Override
  protected ModelObject createInstance()
  {
    return newBrowserPreview();
  }
}
