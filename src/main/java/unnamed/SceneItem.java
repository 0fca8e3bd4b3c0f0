/*
 * Holds the state of one launcher scene as a model object: titles, colors, playback flags and two
 * sets of launch settings, normal and alternate. Each value has a plain setter, which stores only
 * a changed value, and a direct setter, which always stores it and notifies. Listeners register
 * per value under a numeric id through the Fuzzy methods and are removed through the FuzzyValue
 * ones, and fire hands each one the new value. Launch, release, stop and select act through the
 * enclosing group, driving the slot at this scene's index on each of its tracks. The scene also
 * keeps a list of clips, from which refresh derives hasContent.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A scene of the clip launcher: a row of clip slots across the tracks, launched together. Its
 * properties are reached by id through {@link MatrixScene}; a plain set only stores a value that
 * differs from the current one, a direct set always stores it.
 */
public class SceneItem extends ModelObject {

  /**
   * Package-private, so code of this package can write these fields directly, skipping both the
   * change check and the listeners.
   */
  int width;
  String title;
  String keywords;
  String comment;
  String displayedTitle;
  ColorValue color;
  ColorValue displayColor;
  boolean queuedForRetriggering;
  boolean hasContent;
  boolean playing;
  boolean queued;
  boolean recording;
  boolean overrideLaunchSettings;
  LaunchMode launchMode;
  Quantization launchQuantization;
  ReleaseAction launchReleaseAction;
  LaunchMode altLaunchMode;
  Quantization altLaunchQuantization;
  ReleaseAction altLaunchReleaseAction;
  /**
   * Neither final nor private, so the list object can be replaced within the package; a view from
   * getItems taken earlier keeps showing the old list.
   */
  List clips = new ArrayList();
  /**
   * Values are cast to ModelObject when read, so a value of another type stored here makes
   * getDisplaySetting throw ClassCastException.
   */
  final Map displaySettingsMap = new HashMap();
  private ModelObject displaySettings;
  /**
   * Holds the actions registered by addClipsAction; duplicates are kept, and each removal drops
   * one occurrence.
   */
  private final List clipsActions = new ArrayList();

  /**
   * Sets MatrixScene.INSTANCE as the type, so the scene's properties resolve by id through that
   * descriptor; a scene made with new gets no type from this class.
   */
  public static SceneItem create() {
    final SceneItem scene = new SceneItem();
    scene.setObjectType(MatrixScene.INSTANCE);
    return scene;
  }

  public int getIndex() {
    return index;
  }

  /** The index of this scene's first slot in the launcher grid. */
  public int getBaseIndex() {
    // Reads the same field as getIndex, so both always change together through setIndex.
    return index;
  }

  /**
   * Package-private, and no listener is told when the index changes.
   */
  void setIndex(final int index) {
    this.index = index;
  }

  /** The track group whose scenes this scene is one of (its scene set), or null outside any group. */
  public GroupKey getSceneSet() {
    // If findAncestor yields null, getTrack and the launch, release, stop and select methods all
    // throw NullPointerException when they dereference the scene set.
    return findAncestor(GroupKey.class);
  }

  /** The track of this scene's scene set: the group's main track. */
  public ChannelTrack getTrack() {
    return getSceneSet().getMainTrack();
  }

  /** Options of a launch or release of this scene, taking the clips' and the project's settings. */
  public LaunchOptions createLaunchOptions() {
    // stop takes its launch command and stop quantization from the options returned here.
    return AutomationResolver.create();
  }

  /** Launches this scene's slot on each track of its scene set: quantized or at once, in the alternate mode or not. */
  public void launch(final boolean quantized, final boolean alternate) {
    final AutomationResolver options = AutomationResolver.create();
    options.setAlternate(alternate);
    // Example: launch(false, true) sets alternate, turns on the quantization override and sets it
    // to Quantization.OFF, so tracks launch at once in the alternate mode; launch(true, false)
    // leaves quantization as the options come.
    if (!quantized) {
      options.setOverrideQuantization(true);
      options.setQuantization(Quantization.OFF);
    }
    launchWithOptions(true, options);
  }

  /** Launches this scene's slot on each track of its scene set with the options (a track's slot launch takes no flag). */
  public void launchWithOptions(final boolean flag, final LaunchOptions options) {
    // getIndex is read inside the lambda once per track, so every track launches the slot at the
    // scene's current row.
    getSceneSet().forEachTrack(track -> track.launchSlotAt(getIndex(), options));
  }

  /** Releases this scene's slot on each track, in the alternate mode or not. */
  public void release(final boolean alternate) {
    final AutomationResolver options = AutomationResolver.create();
    options.setAlternate(alternate);
    // Unlike launch, release offers no quantization choice; the options keep what
    // AutomationResolver.create gives them.
    releaseWithOptions(options);
  }

  /** Releases this scene's slot on each track of its scene set with the options. */
  public void releaseWithOptions(final LaunchOptions options) {
    getSceneSet().forEachTrack(track -> track.releaseSlot(getIndex(), options));
  }

  /** Stops each track of the scene set, at the stop quantization of the default options. */
  public void stop() {
    final LaunchOptions options = createLaunchOptions();
    // The project is read once before the loop and shared by every track's stop command.
    final Project2 project = getSceneSet().getProject();
    // The cast gives the null argument the LaunchableClip type, so the command is asked for
    // without a particular clip.
    getSceneSet().forEachTrack(track -> track.stop(options.getLaunchCommand((LaunchableClip) null, project),
                                                   options.getStopQuantization()));
  }

  /** Selects this scene's slot on each track of its scene set, as a scene. */
  public void select() {
    getSceneSet().forEachTrack(track -> track.selectSlot(getIndex(), true));
  }

  public int getWidth() {
    return width;
  }

  /**
   * Compares with != and calls the direct setter only on a change, so listeners hear nothing when
   * the width already holds the value.
   */
  public void setWidth(final int value) {
    if (this.width != value) {
      setWidthDirect(value);
    }
  }

  public void setWidthDirect(final int value) {
    this.width = value;
    // The int is boxed to Integer for fire; listeners registered under 267 through setWidthFuzzy
    // receive it.
    fire(267, value);
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(final String value) {
    // Objects.equals is null-safe and treats two nulls as equal, so setting null on a null title
    // fires nothing, while changing null to "x" or "x" to null fires.
    if (!java.util.Objects.equals(this.title, value)) {
      setTitleDirect(value);
    }
  }

  public void setTitleDirect(final String value) {
    this.title = value;
    // Each direct setter fires under the same id its Fuzzy pair registers with, here 265 for the
    // title.
    fire(265, value);
  }

  public String getKeywords() {
    return keywords;
  }

  public void setKeywords(final String value) {
    if (!java.util.Objects.equals(this.keywords, value)) {
      setKeywordsDirect(value);
    }
  }

  public void setKeywordsDirect(final String value) {
    this.keywords = value;
    fire(2956, value);
  }

  public String getComment() {
    return comment;
  }

  public void setComment(final String value) {
    if (!java.util.Objects.equals(this.comment, value)) {
      setCommentDirect(value);
    }
  }

  public void setCommentDirect(final String value) {
    this.comment = value;
    fire(13576, value);
  }

  public String getDisplayedTitle() {
    return displayedTitle;
  }

  public void setDisplayedTitle(final String value) {
    if (!java.util.Objects.equals(this.displayedTitle, value)) {
      setDisplayedTitleDirect(value);
    }
  }

  public void setDisplayedTitleDirect(final String value) {
    this.displayedTitle = value;
    fire(2187, value);
  }

  public ColorValue getColor() {
    return color;
  }

  public void setColor(final ColorValue value) {
    if (!java.util.Objects.equals(this.color, value)) {
      setColorDirect(value);
    }
  }

  public void setColorDirect(final ColorValue value) {
    this.color = value;
    fire(9708, value);
  }

  public ColorValue getDisplayColor() {
    return displayColor;
  }

  public void setDisplayColor(final ColorValue value) {
    if (!java.util.Objects.equals(this.displayColor, value)) {
      setDisplayColorDirect(value);
    }
  }

  public void setDisplayColorDirect(final ColorValue value) {
    this.displayColor = value;
    fire(9710, value);
  }

  public boolean isQueuedForRetriggering() {
    return queuedForRetriggering;
  }

  public void setQueuedForRetriggering(final boolean value) {
    if (this.queuedForRetriggering != value) {
      setQueuedForRetriggeringDirect(value);
    }
  }

  public void setQueuedForRetriggeringDirect(final boolean value) {
    this.queuedForRetriggering = value;
    fire(266, value);
  }

  public boolean hasContent() {
    return hasContent;
  }

  public void setHasContent(final boolean value) {
    if (this.hasContent != value) {
      setHasContentDirect(value);
    }
  }

  public void setHasContentDirect(final boolean value) {
    this.hasContent = value;
    fire(6775, value);
  }

  public boolean isPlaying() {
    return playing;
  }

  public void setPlaying(final boolean value) {
    if (this.playing != value) {
      setPlayingDirect(value);
    }
  }

  public void setPlayingDirect(final boolean value) {
    this.playing = value;
    fire(6773, value);
  }

  public boolean isQueued() {
    return queued;
  }

  public void setQueued(final boolean value) {
    if (this.queued != value) {
      setQueuedDirect(value);
    }
  }

  public void setQueuedDirect(final boolean value) {
    this.queued = value;
    fire(6774, value);
  }

  public boolean isRecording() {
    return recording;
  }

  public void setRecording(final boolean value) {
    if (this.recording != value) {
      setRecordingDirect(value);
    }
  }

  public void setRecordingDirect(final boolean value) {
    this.recording = value;
    fire(6776, value);
  }

  public boolean isOverrideLaunchSettings() {
    return overrideLaunchSettings;
  }

  public void setOverrideLaunchSettings(final boolean value) {
    if (this.overrideLaunchSettings != value) {
      setOverrideLaunchSettingsDirect(value);
    }
  }

  public void setOverrideLaunchSettingsDirect(final boolean value) {
    this.overrideLaunchSettings = value;
    fire(14088, value);
  }

  public LaunchMode getLaunchMode() {
    return launchMode;
  }

  public void setLaunchMode(final LaunchMode value) {
    // Normal and alternate launch settings use separate ids, so changing one never notifies the
    // listeners of the other.
    if (!java.util.Objects.equals(this.launchMode, value)) {
      setLaunchModeDirect(value);
    }
  }

  public void setLaunchModeDirect(final LaunchMode value) {
    this.launchMode = value;
    fire(14089, value);
  }

  public Quantization getLaunchQuantization() {
    return launchQuantization;
  }

  public void setLaunchQuantization(final Quantization value) {
    if (!java.util.Objects.equals(this.launchQuantization, value)) {
      setLaunchQuantizationDirect(value);
    }
  }

  public void setLaunchQuantizationDirect(final Quantization value) {
    this.launchQuantization = value;
    fire(14077, value);
  }

  public ReleaseAction getLaunchReleaseAction() {
    return launchReleaseAction;
  }

  public void setLaunchReleaseAction(final ReleaseAction value) {
    if (!java.util.Objects.equals(this.launchReleaseAction, value)) {
      setLaunchReleaseActionDirect(value);
    }
  }

  public void setLaunchReleaseActionDirect(final ReleaseAction value) {
    this.launchReleaseAction = value;
    fire(14098, value);
  }

  public LaunchMode getAltLaunchMode() {
    return altLaunchMode;
  }

  public void setAltLaunchMode(final LaunchMode value) {
    if (!java.util.Objects.equals(this.altLaunchMode, value)) {
      setAltLaunchModeDirect(value);
    }
  }

  public void setAltLaunchModeDirect(final LaunchMode value) {
    this.altLaunchMode = value;
    fire(14090, value);
  }

  public Quantization getAltLaunchQuantization() {
    return altLaunchQuantization;
  }

  public void setAltLaunchQuantization(final Quantization value) {
    if (!java.util.Objects.equals(this.altLaunchQuantization, value)) {
      setAltLaunchQuantizationDirect(value);
    }
  }

  public void setAltLaunchQuantizationDirect(final Quantization value) {
    this.altLaunchQuantization = value;
    fire(14078, value);
  }

  public ReleaseAction getAltLaunchReleaseAction() {
    return altLaunchReleaseAction;
  }

  public void setAltLaunchReleaseAction(final ReleaseAction value) {
    if (!java.util.Objects.equals(this.altLaunchReleaseAction, value)) {
      setAltLaunchReleaseActionDirect(value);
    }
  }

  public void setAltLaunchReleaseActionDirect(final ReleaseAction value) {
    this.altLaunchReleaseAction = value;
    fire(14099, value);
  }

  public void rename(final String name) {
    // Goes through setTitle, so renaming to the current title fires nothing.
    setTitle(name);
  }

  public Color2 getSceneColor() {
    // Builds a new Color2 from the components on each call and returns null when no color is set.
    return color != null ? new Color2(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()) : null;
  }

  public void setSceneColor(final Color2 color) {
    // Reads the argument's components, so a null Color2 throws NullPointerException; the new
    // ColorValue still passes through setColor's change check.
    setColor(new ColorValue(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()));
  }

  public void setColor(final Color2 color) {
    // Color2 overload; it converts through setSceneColor to the ColorValue setter.
    setSceneColor(color);
  }

  public int getClipCount() {
    return clips.size();
  }

  /** Brings the derived state up to date after a clip of the scene changed: it has content while it holds a clip. */
  public void refresh() {
    // Goes through setHasContent, so listeners hear only a flip: adding a first clip turns false
    // to true and fires, adding a second fires nothing.
    setHasContent(!clips.isEmpty());
  }

  /** Applies what is still pending before the scene's clips change: its derived state, as {@link #refresh}. */
  public void flushPending() {
    refresh();
  }

  public NoteClip2 getClip(final int index) {
    // Casts on read: an element of another type throws ClassCastException, and an index outside 0
    // to count minus 1 throws IndexOutOfBoundsException.
    return (NoteClip2) clips.get(index);
  }

  public List getItems() {
    // A read-only view of the current list: later inserts show through it, and attempts to modify
    // it throw UnsupportedOperationException.
    return Collections.unmodifiableList(clips);
  }

  public int indexOfClip(final NoteClip2 clip) {
    return clips.indexOf(clip);
  }

  public void insertClip(final NoteClip2 clip, final int index) {
    // contains uses equals, so a clip equal to one already held is skipped even if it is a
    // different object; hasContent stays as it is until refresh runs.
    if (!clips.contains(clip)) {
      insertClipDirect(clip, index);
    }
  }

  public void insertClipDirect(final NoteClip2 clip, final int index) {
    // Inserts without the duplicate check; the index must lie between 0 and the size, and an index
    // equal to the size appends.
    clips.add(index, clip);
  }

  public void clearClips() {
    // Empties the list without updating hasContent or calling the clips actions.
    clips.clear();
  }

  public ModelObject getDisplaySettings() {
    return displaySettings;
  }

  public void setDisplaySettings(final ModelObject displaySettings) {
    // Stores the reference without notifying, unlike the property setters.
    this.displaySettings = displaySettings;
  }

  /** The display settings stored under the given name, or null. */
  public ModelObject getDisplaySetting(final String name) {
    // A name with no entry gives null.
    return (ModelObject) displaySettingsMap.get(name);
  }

  /** The action is told of the changes to the list of clips. */
  public void addClipsAction(final ActionRef action) {
    clipsActions.add(action);
  }

  public void removeClipsAction(final ActionRef action) {
    clipsActions.remove(action);
  }

  /**
   * The scene's row, which launch, release and select use as the slot index on every track; it
   * changes only through setIndex.
   */
  private int index;

  // Listeners of the values, by field id (those of MatrixScene): the Fuzzy method of a value adds
  // one, the FuzzyValue method removes it.

  public void setWidthFuzzy(final ParameterValue listener) {
    // Registers under 267, the id setWidthDirect fires, so the listener then gets each new width
    // as an Integer.
    getValueListeners(267).add(listener);
  }

  public void setWidthFuzzyValue(final ParameterValue listener) {
    // Removes from the collection for the same id, so it needs the object that was passed to
    // setWidthFuzzy.
    getValueListeners(267).remove(listener);
  }

  public void setTitleFuzzy(final ParameterValue listener) {
    getValueListeners(265).add(listener);
  }

  public void setTitleFuzzyValue(final ParameterValue listener) {
    getValueListeners(265).remove(listener);
  }

  public void setKeywordsFuzzy(final ParameterValue listener) {
    getValueListeners(2956).add(listener);
  }

  public void setKeywordsFuzzyValue(final ParameterValue listener) {
    getValueListeners(2956).remove(listener);
  }

  public void setCommentFuzzy(final ParameterValue listener) {
    getValueListeners(13576).add(listener);
  }

  public void setCommentFuzzyValue(final ParameterValue listener) {
    getValueListeners(13576).remove(listener);
  }

  public void setDisplayedTitleFuzzy(final ParameterValue listener) {
    getValueListeners(2187).add(listener);
  }

  public void setDisplayedTitleFuzzyValue(final ParameterValue listener) {
    getValueListeners(2187).remove(listener);
  }

  public void setColorFuzzy(final ParameterValue listener) {
    getValueListeners(9708).add(listener);
  }

  public void setColorFuzzyValue(final ParameterValue listener) {
    getValueListeners(9708).remove(listener);
  }

  public void setDisplayColorFuzzy(final ParameterValue listener) {
    getValueListeners(9710).add(listener);
  }

  public void setDisplayColorFuzzyValue(final ParameterValue listener) {
    getValueListeners(9710).remove(listener);
  }

  public void setQueuedForRetriggeringFuzzy(final ParameterValue listener) {
    getValueListeners(266).add(listener);
  }

  public void setQueuedForRetriggeringFuzzyValue(final ParameterValue listener) {
    getValueListeners(266).remove(listener);
  }

  public void setHasContentFuzzy(final ParameterValue listener) {
    getValueListeners(6775).add(listener);
  }

  public void setHasContentFuzzyValue(final ParameterValue listener) {
    getValueListeners(6775).remove(listener);
  }

  public void setPlayingFuzzy(final ParameterValue listener) {
    getValueListeners(6773).add(listener);
  }

  public void setPlayingFuzzyValue(final ParameterValue listener) {
    getValueListeners(6773).remove(listener);
  }

  public void setQueuedFuzzy(final ParameterValue listener) {
    getValueListeners(6774).add(listener);
  }

  public void setQueuedFuzzyValue(final ParameterValue listener) {
    getValueListeners(6774).remove(listener);
  }

  public void setRecordingFuzzy(final ParameterValue listener) {
    getValueListeners(6776).add(listener);
  }

  public void setRecordingFuzzyValue(final ParameterValue listener) {
    getValueListeners(6776).remove(listener);
  }

  public void setOverrideLaunchSettingsFuzzy(final ParameterValue listener) {
    getValueListeners(14088).add(listener);
  }

  public void setOverrideLaunchSettingsFuzzyValue(final ParameterValue listener) {
    getValueListeners(14088).remove(listener);
  }

  public void setLaunchQuantizationFuzzy(final ParameterValue listener) {
    // Quantization listeners are kept apart from launch mode ones: 14077 here, 14089 for the mode.
    getValueListeners(14077).add(listener);
  }

  public void setLaunchQuantizationFuzzyValue(final ParameterValue listener) {
    getValueListeners(14077).remove(listener);
  }

  public void setAltLaunchQuantizationFuzzy(final ParameterValue listener) {
    getValueListeners(14078).add(listener);
  }

  public void setAltLaunchQuantizationFuzzyValue(final ParameterValue listener) {
    getValueListeners(14078).remove(listener);
  }

  public void setLaunchModeFuzzy(final ParameterValue listener) {
    getValueListeners(14089).add(listener);
  }

  public void setLaunchModeFuzzyValue(final ParameterValue listener) {
    getValueListeners(14089).remove(listener);
  }

  public void setAltLaunchModeFuzzy(final ParameterValue listener) {
    getValueListeners(14090).add(listener);
  }

  public void setAltLaunchModeFuzzyValue(final ParameterValue listener) {
    getValueListeners(14090).remove(listener);
  }

  public void setLaunchReleaseActionFuzzy(final ParameterValue listener) {
    getValueListeners(14098).add(listener);
  }

  public void setLaunchReleaseActionFuzzyValue(final ParameterValue listener) {
    getValueListeners(14098).remove(listener);
  }

  public void setAltLaunchReleaseActionFuzzy(final ParameterValue listener) {
    // The alternate release action has its own id, 14099, separate from the normal one at 14098.
    getValueListeners(14099).add(listener);
  }

  public void setAltLaunchReleaseActionFuzzyValue(final ParameterValue listener) {
    getValueListeners(14099).remove(listener);
  }

  /** Tells the listeners of the clips-color-changed signal (10077) that the scene's clip colors changed. */
  public void setClipsColorChanged(final ClipsColorChangedEvent event) {
    // Fires the event object itself and stores nothing, so a listener added later never sees a
    // past event.
    fire(10077, event);
  }

  public void setClipsColorChangedFuzzy(final ParameterValue listener) {
    // Registers for 10077, the id setClipsColorChanged fires.
    getValueListeners(10077).add(listener);
  }

  public void setClipsColorChangedFuzzyValue(final ParameterValue listener) {
    getValueListeners(10077).remove(listener);
  }

  private void fire(final int id, final Object value) {
    // Walks the listener collection for the id directly, without the copy that
    // ScaleTimeSettingsData.fire makes, so a listener that adds or removes listeners for the same
    // id during the call changes the collection being walked.
    for (final ParameterValue listener : getValueListeners(id)) {
      // Each listener receives the value passed in, either the new field value or the event, never
      // this scene.
      listener.eventOccurred(value);
    }
  }
}
