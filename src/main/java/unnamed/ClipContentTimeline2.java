/*
 * Describes the clip content timeline model type and routes id-based access to properties, lists,
 * functions, signals and locks onto the fields and methods of ClipContentTimelineNode. One shared
 * instance lazily builds a descriptor per member, each carrying a number, and addChildTypes
 * registers those descriptors. The typed dispatchers switch on that number, handle the ids this
 * type owns, and pass other ids to the base class implementation; createObject instead returns
 * null. The Timed, Object and Resource overrides at the end cast the incoming object to
 * ClipContentTimelineNode and forward to the typed dispatchers, so an object of any other class
 * fails with ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelLock;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Adds members to the timeline type: four automation timeline lists, shuffle, accent, time
 * signature, clip and loop region lookups, time conversion functions, a sections-changed signal,
 * automation inspection actions and an automation timelines lock.
 */
public class ClipContentTimeline2 extends TimelineTypeBase {

  /**
   * The single shared instance; every descriptor getter passes INSTANCE as owner, not this, so
   * descriptors built through a subclass instance still belong to INSTANCE.
   */
  public final static ClipContentTimeline2 INSTANCE = new ClipContentTimeline2();
  
  /**
   * Descriptor caches, each null until its getter first runs and then reused; they are static, so
   * INSTANCE and any subclass instance share one set.
   */
  private static ListSetting absoluteAutomationTimelines = null;
  /**
   * Built with AbsoluteAutomationKind like the absolute list, but it also gets two attributes that
   * the absolute list does not.
   */
  private static ListSetting arrangerRegionAutomationTimelines = null;
  private static ListSetting additiveAutomationTimelines = null;
  private static ListSetting multiplicativeAutomationTimelines = null;
  /**
   * No switch in this class has a case for its number 2447, so id-based access to it always goes
   * to the base implementations.
   */
  private static ObjectParameter cueMarkerTimeline = null;
  private static BooleanParameter2 shuffle = null;
  private static DoubleSetting2 accent = null;
  private static IntParameter timeSignature = null;
  private static ActionParameter localTimeToParentTime = null;
  private static ActionParameter parentTimeToLocalTime = null;
  private static ActionParameter clip = null;
  private static ActionParameter loopRegion = null;
  /**
   * A Signal2 rather than an ActionParameter; its number 247 is handled by createObject,
   * setObjectValue, setValueAction and setValueEvent.
   */
  private static Signal2 sectionsChanged = null;
  private static ActionParameter beginInspectingAutomation = null;
  private static ActionParameter finishInspectingAutomation = null;
  /**
   * Its number 2171 is the only id getLock answers itself.
   */
  private static LockDef automationTimelinesLock = null;

  /**
   * Builds INSTANCE under the name and number this type registers with.
   */
  private ClipContentTimeline2() {
    super("clip_content_timeline", 104);
  }

  /**
   * Lets a subclass supply its own name and number while reusing the static descriptors and the
   * dispatch below.
   */
  protected ClipContentTimeline2(String name, int id) {
    super(name, id);
  }

  /**
   * Fills the shared TimelineTypeBase.TYPES list through the addChildTypes override below, so the
   * first call here is also where the registered descriptors get created.
   */
  @Override
  public void initTypes()
  {
    addChildTypes(TimelineTypeBase.TYPES);
  }

  /**
   * Runs the base registration first, then adds each descriptor; each getter call creates its
   * descriptor on first use, so the order of these calls is also the order in which the
   * descriptors are created.
   */
  @Override
  protected void addChildTypes(List list) {
    super.addChildTypes(list);

    addChildType(getAbsoluteAutomationTimelines(), list);
    addChildType(getArrangerRegionAutomationTimelines(), list);
    addChildType(getAdditiveAutomationTimelines(), list);
    addChildType(getMultiplicativeAutomationTimelines(), list);
    addChildType(getShuffle(), list);
    addChildType(getAccent(), list);
    addChildType(getTimeSignature(), list);
    addChildType(getClip(), list);
    addChildType(getLoopRegion(), list);
    addChildType(getSectionsChanged(), list);
    addChildType(getBeginInspectingAutomation(), list);
    addChildType(getFinishInspectingAutomation(), list);
    addChildType(getAutomationTimelinesLock(), list);
  }

  /**
   * Only defers to the base; the static descriptor caches here are not cleared, so later getter
   * calls keep returning the same objects.
   */
  @Override
  public void resetTypes()
  {
    super.resetTypes();
  }

  @Override
  public Class getModelClass()
  {
    // Every dispatcher casts its target to this class, so instances handed to this type must be
    // ClipContentTimelineNode.
    return ClipContentTimelineNode.class;
  }

  /**
   * Reports the generic name "timeline", not the "clip_content_timeline" string passed to the
   * constructor.
   */
  @Override
  public String getTypeName() {
    return "timeline";
  }

  /**
   * Each descriptor getter uses one pattern: create on first call, cache in the static field,
   * return the cached object. The number passed second is the one the dispatch switches match:
   * 1181 here is the case that setListProperty, getListProperty, getListLength, addItem,
   * getItemIndex, setItemAt, setItemAtFlag, runAction and the handle setters route to the absolute
   * automation list.
   */
  public ListSetting getAbsoluteAutomationTimelines() {
    if (absoluteAutomationTimelines == null) {
      absoluteAutomationTimelines = new ListSetting("absolute_automation_timelines", 1181, INSTANCE, AbsoluteAutomationKind.INSTANCE, ReferenceStrength.STRONG, "absolute_automation_timeline", 0, null, 408);
    }
    // Runs only when Java assertions are enabled; the non-null test passes through
    // FloatCoreEnumRegistry.isCodeGenEnabled, and the assert fails if that call returns false.
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(absoluteAutomationTimelines != null));
    return absoluteAutomationTimelines;
  }

  public ListSetting getArrangerRegionAutomationTimelines() {
    if (arrangerRegionAutomationTimelines == null) {
      // Uses AbsoluteAutomationKind, which is why the dispatchers cast elements of id 4902 to
      // AbsoluteAutomationTimeline, the same as for id 1181.
      arrangerRegionAutomationTimelines = new ListSetting("arranger_region_automation_timelines", 4902, INSTANCE, AbsoluteAutomationKind.INSTANCE, ReferenceStrength.STRONG, "arranger_region_automation_timeline", 0, null, 417);

      // The attributes are set only inside the creation branch, so they are applied once and later
      // calls return the same object without touching them again.
      arrangerRegionAutomationTimelines.setAttribute("not_engine", Boolean.TRUE);
      arrangerRegionAutomationTimelines.setAttribute("dont_send_to_slave", Boolean.TRUE);
    }

    assert (FloatCoreEnumRegistry.isCodeGenEnabled(arrangerRegionAutomationTimelines != null));
    return arrangerRegionAutomationTimelines;
  }

  public ListSetting getAdditiveAutomationTimelines() {
    if (additiveAutomationTimelines == null) {
      // Same pattern with AdditiveAutomationKind; id 2988 routes to the node's additive automation
      // list in each list dispatcher.
      additiveAutomationTimelines = new ListSetting("additive_automation_timelines", 2988, INSTANCE, AdditiveAutomationKind.INSTANCE, ReferenceStrength.STRONG, "additive_automation_timeline", 0, null, 408);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(additiveAutomationTimelines != null));
    return additiveAutomationTimelines;
  }

  public ListSetting getMultiplicativeAutomationTimelines() {
    if (multiplicativeAutomationTimelines == null) {
      // Same pattern with MultiplicativeAutomationKind; id 2989 routes to the node's
      // multiplicative automation list.
      multiplicativeAutomationTimelines = new ListSetting("multiplicative_automation_timelines", 2989, INSTANCE, MultiplicativeAutomationKind.INSTANCE, ReferenceStrength.STRONG, "multiplicative_automation_timeline", 0, null, 408);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(multiplicativeAutomationTimelines != null));
    return multiplicativeAutomationTimelines;
  }

  /**
   * Overrides a base getter; the same text serves both as the parameter name and as its element
   * name.
   */
  @Override
  public ObjectParameter getCueMarkerTimeline() {
    if (cueMarkerTimeline == null) {
      cueMarkerTimeline = new ObjectParameter("cue_marker_timeline", 2447, INSTANCE, CueMarkerKind.INSTANCE, ReferenceStrength.STRONG, "cue_marker_timeline", true, 264);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(cueMarkerTimeline != null));
    return cueMarkerTimeline;
  }

  public BooleanParameter2 getShuffle() {
    if (shuffle == null) {
      // Id 641 is the only case handled by the boolean dispatchers: setBooleanField,
      // getBooleanProperty, setBooleanProperty, setBooleanParameter, setRefEvent and setRefTarget.
      shuffle = new BooleanParameter2("shuffle", 641, INSTANCE, true, 410);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(shuffle != null));
    return shuffle;
  }

  public DoubleSetting2 getAccent() {
    if (accent == null) {
      // Id 2368 is handled by getDoubleProperty, setDoubleParameter, setDoubleProperty,
      // setDoubleValue, setRefProperty and setRefField.
      accent = new DoubleSetting2("accent", 2368, INSTANCE, 0.0, 410, -1.0, 1.0);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(accent != null));
    return accent;
  }

  public IntParameter getTimeSignature() {
    if (timeSignature == null) {
      // The last two arguments are Integer.MIN_VALUE and Integer.MAX_VALUE; id 7499 is handled by
      // the int dispatchers and by setRefParameter and setRefValue.
      timeSignature = new IntParameter("time_signature", 7499, INSTANCE, null, 410, -2147483648, 2147483647);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeSignature != null));
    return timeSignature;
  }

  @Override
  public ActionParameter getLocalTimeToParentTime() {
    if (localTimeToParentTime == null) {
      // Declares one double argument named time and a double result; callFunction case 512 reads
      // that argument as a Double from position 0 to match.
      localTimeToParentTime = new ActionParameter("local_time_to_parent_time", 512, INSTANCE, DoubleType.instance(), new ActionArgument[] { new ActionArgument("time", DoubleType.instance()) }, false);

      localTimeToParentTime.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(localTimeToParentTime != null));
    return localTimeToParentTime;
  }

  @Override
  public ActionParameter getParentTimeToLocalTime() {
    if (parentTimeToLocalTime == null) {
      // Mirrors localTimeToParentTime with id 513; callFunction unboxes the single time argument
      // the same way.
      parentTimeToLocalTime = new ActionParameter("parent_time_to_local_time", 513, INSTANCE, DoubleType.instance(), new ActionArgument[] { new ActionArgument("time", DoubleType.instance()) }, false);

      parentTimeToLocalTime.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(parentTimeToLocalTime != null));
    return parentTimeToLocalTime;
  }

  public ActionParameter getClip() {
    if (clip == null) {
      // Takes no arguments and returns a clip reference; callFunction case 245 returns
      // timeline.getClip() without reading the argument list.
      clip = new ActionParameter("get_clip", 245, INSTANCE, ClipType.INSTANCE.refType(), new ActionArgument[0], false);

      clip.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(clip != null));
    return clip;
  }

  public ActionParameter getLoopRegion() {
    if (loopRegion == null) {
      // Same zero-argument shape as getClip; callFunction case 246 returns
      // timeline.getLoopRegion().
      loopRegion = new ActionParameter("get_loop_region", 246, INSTANCE, LoopRegionType.INSTANCE.refType(), new ActionArgument[0], false);

      loopRegion.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(loopRegion != null));
    return loopRegion;
  }

  public Signal2 getSectionsChanged() {
    if (sectionsChanged == null) {
      // Void signal with no arguments; createObject builds a DeviceCoreAdapter around the node for
      // id 247, and setObjectValue stores that adapter on the node.
      sectionsChanged = new Signal2("sections_changed", 247, INSTANCE, VoidType.instance(), new ActionArgument[0], false);

      sectionsChanged.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sectionsChanged != null));
    return sectionsChanged;
  }

  public ActionParameter getBeginInspectingAutomation() {
    if (beginInspectingAutomation == null) {
      // Declares a parameter reference and an automation kind value as arguments; callFunction
      // case 4146 casts them to ClipSlot2 and AutomationTypeRef, so callers must pass objects of
      // those classes in that order.
      beginInspectingAutomation = new ActionParameter("begin_inspecting_automation", 4146, INSTANCE, VoidType.instance(), new ActionArgument[] { new ActionArgument("parameter", AtomDescriptor.INSTANCE.refType()), new ActionArgument("automation_type", AutomationKind.INSTANCE.valueType()) }, false);

      beginInspectingAutomation.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(beginInspectingAutomation != null));
    return beginInspectingAutomation;
  }

  public ActionParameter getFinishInspectingAutomation() {
    if (finishInspectingAutomation == null) {
      // Same argument shape as beginInspectingAutomation, dispatched by callFunction case 4147 to
      // the node's finishInspectingAutomation.
      finishInspectingAutomation = new ActionParameter("finish_inspecting_automation", 4147, INSTANCE, VoidType.instance(), new ActionArgument[] { new ActionArgument("parameter", AtomDescriptor.INSTANCE.refType()), new ActionArgument("automation_type", AutomationKind.INSTANCE.valueType()) }, false);

      finishInspectingAutomation.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(finishInspectingAutomation != null));
    return finishInspectingAutomation;
  }

  public LockDef getAutomationTimelinesLock() {
    if (automationTimelinesLock == null) {
      // Takes no type or default, only name, number and owner; getLock answers id 2171 with the
      // node's own lock object.
      automationTimelinesLock = new LockDef("automation_timelines_lock", 2171, INSTANCE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(automationTimelinesLock != null));
    return automationTimelinesLock;
  }

  /**
   * Writes the node's timeSignature field directly for 7499, while setIntParameter and setIntValue
   * go through node setters. Other ids go to the base setObjectIntProperty through super, which
   * skips this class's override and so cannot loop back here.
   */
  protected void setIntProperty(ClipContentTimelineNode timeline, int id, int value)
  {
    // Both preconditions are checked only when assertions are enabled; with them off, a null
    // timeline or id 0 is not rejected here and goes on to the switch.
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 7499:
      timeline.timeSignature = value;
      break;
    default:
      super.setObjectIntProperty(timeline, id, value);
    }
  }

  /**
   * Answers id 14 and id 7499 from node getters, even though this class builds no descriptor
   * numbered 14; every other id is answered by the base getObjectIntProperty.
   */
  public int getIntProperty(ClipContentTimelineNode timeline, int id)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 14:
      return timeline.getIntProperty14();
    case 7499:
      return timeline.getTimeSignature();
    }

    return super.getObjectIntProperty(timeline, id);
  }

  /**
   * The int setters differ only in which ClipContentTimelineNode method they call: the parameter,
   * value and ref variants each route id 7499 to their own setter.
   */
  public void setIntParameter(ClipContentTimelineNode timeline, int id, int value)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    // Falls back to the base setResourceIntParameter through super; this class's own override of
    // that method would send the call straight back here.
    switch (id) {
    case 7499:
      timeline.setTimeSignatureParameter(value);
      break;
    default:
      super.setResourceIntParameter(timeline, id, value);
    }
  }

  /**
   * Same shape as setIntParameter, routing 7499 to the node's value setter and anything else to
   * the base setResourceIntValue.
   */
  public void setIntValue(ClipContentTimelineNode timeline, int id, int value) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 7499:
      timeline.setTimeSignatureValue(value);
      break;
    default:
      super.setResourceIntValue(timeline, id, value);
    }
  }

  /**
   * Although named for references, the only id handled is the int time signature 7499; the
   * listener goes to the node's ref-parameter setter unchanged.
   */
  public void setRefParameter(ClipContentTimelineNode timeline, int id, ParameterValue listener)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 7499:
      timeline.setTimeSignatureRefParameter(listener);
      break;
    default:
      super.setResourceRefParameter(timeline, id, listener);
    }
  }

  /**
   * Like setRefParameter but through the node's ref-value setter; other ids go to the base
   * setResourceRefValue.
   */
  public void setRefValue(ClipContentTimelineNode timeline, int id, ParameterValue listener) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 7499:
      timeline.setTimeSignatureRefValue(listener);
      break;
    default:
      super.setResourceRefValue(timeline, id, listener);
    }
  }

  /**
   * Assigns raw fields for ids 1793, 2368 and 3161 without calling any node method. setDoubleValue
   * covers the same three ids through setters, and setDoubleProperty covers only 2368, so the
   * dispatcher chosen decides which node code runs.
   */
  protected void setDoubleParameter(ClipContentTimelineNode timeline, int id, double value)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 1793:
      timeline.doubleProperty1793 = value;
      break;
    case 2368:
      timeline.accent = value;
      break;
    case 3161:
      timeline.doubleProperty3161 = value;
      break;
    default:
      super.setTimedDoubleParameter(timeline, id, value);
    }
  }

  /**
   * Reads accent straight from the field and the other two ids through node getters; an unmatched
   * id falls to the base getTimedDoubleProperty, even when the call came in through
   * getResourceDoubleProperty.
   */
  public double getDoubleProperty(ClipContentTimelineNode timeline, int id)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 1793:
      return timeline.getDoubleProperty1793();
    case 2368:
      return timeline.accent;
    case 3161:
      return timeline.getDoubleProperty3161();
    }

    return super.getTimedDoubleProperty(timeline, id);
  }

  /**
   * Handles only accent; ids 1793 and 3161 are not matched here and go to the base
   * setResourceDoubleProperty.
   */
  public void setDoubleProperty(ClipContentTimelineNode timeline, int id, double value)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 2368:
      timeline.setAccentProperty(value);
      break;
    default:
      super.setResourceDoubleProperty(timeline, id, value);
    }
  }

  /**
   * Calls the node's value setter for each of the three double ids; other ids go to the base
   * setTimedDoubleValue.
   */
  public void setDoubleValue(ClipContentTimelineNode timeline, int id, double value) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 1793:
      timeline.setDoubleProperty1793Value(value);
      break;
    case 2368:
      timeline.setAccentValue(value);
      break;
    case 3161:
      timeline.setDoubleProperty3161Value(value);
      break;
    default:
      super.setTimedDoubleValue(timeline, id, value);
    }
  }

  /**
   * Attaches the listener through the node's ref-property setter for ids 1793, 2368 and 3161;
   * other ids go to the base setTimedRefProperty.
   */
  public void setRefProperty(ClipContentTimelineNode timeline, int id, ParameterValue listener)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 1793:
      timeline.setDoubleProperty1793RefProperty(listener);
      break;
    case 2368:
      timeline.setAccentRefProperty(listener);
      break;
    case 3161:
      timeline.setDoubleProperty3161RefProperty(listener);
      break;
    default:
      super.setTimedRefProperty(timeline, id, listener);
    }
  }

  /**
   * Same three ids as setRefProperty, but through the node's ref-field setters, with the base
   * setTimedRefField as fallback.
   */
  public void setRefField(ClipContentTimelineNode timeline, int id, ParameterValue listener) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 1793:
      timeline.setDoubleProperty1793RefField(listener);
      break;
    case 2368:
      timeline.setAccentRefField(listener);
      break;
    case 3161:
      timeline.setDoubleProperty3161RefField(listener);
      break;
    default:
      super.setTimedRefField(timeline, id, listener);
    }
  }

  /**
   * Assigns the node's shuffle field directly, while setBooleanProperty and setBooleanParameter go
   * through node setters.
   */
  protected void setBooleanField(ClipContentTimelineNode timeline, int id, boolean value)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 641:
      timeline.shuffle = value;
      break;
    default:
      super.setResourceBooleanField(timeline, id, value);
    }
  }

  /**
   * Reads shuffle through isShuffle; any other id is answered by the base
   * getResourceBooleanProperty.
   */
  public boolean getBooleanProperty(ClipContentTimelineNode timeline, int id)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 641:
      return timeline.isShuffle();
    }

    return super.getResourceBooleanProperty(timeline, id);
  }

  /**
   * Sets shuffle through the node's property setter; other ids go to the base
   * setResourceBooleanProperty.
   */
  public void setBooleanProperty(ClipContentTimelineNode timeline, int id, boolean value)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 641:
      timeline.setShuffleProperty(value);
      break;
    default:
      super.setResourceBooleanProperty(timeline, id, value);
    }
  }

  /**
   * Sets shuffle through the node's parameter setter; other ids go to the base
   * setResourceBooleanParameter.
   */
  public void setBooleanParameter(ClipContentTimelineNode timeline, int id, boolean value) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 641:
      timeline.setShuffleParameter(value);
      break;
    default:
      super.setResourceBooleanParameter(timeline, id, value);
    }
  }

  /**
   * Attaches the listener to shuffle through setShuffleRefEvent; setRefTarget below does the same
   * through setShuffleRefTarget.
   */
  public void setRefEvent(ClipContentTimelineNode timeline, int id, ParameterValue listener)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 641:
      timeline.setShuffleRefEvent(listener);
      break;
    default:
      super.setResourceRefEvent(timeline, id, listener);
    }
  }

  public void setRefTarget(ClipContentTimelineNode timeline, int id, ParameterValue listener) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 641:
      timeline.setShuffleRefTarget(listener);
      break;
    default:
      super.setResourceRefTarget(timeline, id, listener);
    }
  }

  /**
   * For each of the four automation list ids, it replaces the node's list field with the reference
   * it receives. No copy is made and no null check is done on list, so a null list is stored as
   * given.
   */
  protected void setListProperty(ClipContentTimelineNode timeline, int id, List list)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 1181:
      timeline.absoluteAutomationTimelines = list;
      break;
    case 2988:
      timeline.additiveAutomationTimelines = list;
      break;
    case 2989:
      timeline.multiplicativeAutomationTimelines = list;
      break;
    case 4902:
      timeline.arrangerRegionAutomationTimelines = list;
      break;
    default:
      super.setResourceListProperty(timeline, id, list);
    }
  }

  /**
   * Returns whatever the node's list getter gives for the four automation ids; other ids are
   * answered by the base getResourceListProperty.
   */
  public List getListProperty(ClipContentTimelineNode timeline, int id)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 1181:
      return timeline.getAbsoluteAutomationTimelines();
    case 2988:
      return timeline.getAdditiveAutomationTimelines();
    case 2989:
      return timeline.getMultiplicativeAutomationTimelines();
    case 4902:
      return timeline.getArrangerRegionAutomationTimelines();
    }

    return super.getResourceListProperty(timeline, id);
  }

  /**
   * Takes lengths from the node's count methods rather than from a list's size; other ids go to
   * the base getResourceListLength.
   */
  public int getListLength(ClipContentTimelineNode timeline, int id)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 1181:
      return timeline.getAbsoluteAutomationTimelineCount();
    case 2988:
      return timeline.getAdditiveAutomationTimelineCount();
    case 2989:
      return timeline.getMultiplicativeAutomationTimelineCount();
    case 4902:
      return timeline.getArrangerRegionAutomationTimelineCount();
    }

    return super.getResourceListLength(timeline, id);
  }

  /**
   * Does not insert anything here: for the four list ids it returns what the node's indexed getter
   * yields for index, which must be non-negative when assertions are enabled.
   */
  public ModelObject addItem(ClipContentTimelineNode timeline, int id, int index)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0));
    switch (id) {
    case 1181:
      return timeline.getAbsoluteAutomationTimeline(index);
    case 2988:
      return timeline.getAdditiveAutomationTimeline(index);
    case 2989:
      return timeline.getMultiplicativeAutomationTimeline(index);
    case 4902:
      return timeline.getArrangerRegionAutomationTimeline(index);
    }

    return super.addResourceItem(timeline, id, index);
  }

  /**
   * Each element goes through two casts, first to the timeline class and then to its Ref class, so
   * it must be an instance of both. For example, an AdditiveAutomationTimeline passed with id 1181
   * throws ClassCastException at the first cast.
   */
  public int getItemIndex(ClipContentTimelineNode timeline, int id, ModelObject element)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(element != null));
    switch (id) {
    case 1181:
      return timeline.indexOfAbsoluteAutomationTimeline((AbsoluteAutomationTimelineRef)((AbsoluteAutomationTimeline)element));
    case 2988:
      return timeline.indexOfAdditiveAutomationTimeline((AdditiveAutomationTimelineRef)((AdditiveAutomationTimeline)element));
    case 2989:
      return timeline.indexOfMultiplicativeAutomationTimeline((MultiplicativeAutomationTimelineRef)((MultiplicativeAutomationTimeline)element));
    case 4902:
      return timeline.indexOfArrangerRegionAutomationTimeline((AbsoluteAutomationTimelineRef)((AbsoluteAutomationTimeline)element));
    }

    return super.getResourceItemIndex(timeline, id, element);
  }

  /**
   * Casts the element to the timeline class for its list; ids 1181 and 4902 both expect
   * AbsoluteAutomationTimeline. Other ids go to the base setResourceItemAt.
   */
  protected void setItemAt(ClipContentTimelineNode timeline, int id, ModelObject element, int index)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(element != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0));
    switch (id) {
    case 1181:
      timeline.setAbsoluteAutomationTimelineAt((AbsoluteAutomationTimeline)element, index);
      break;
    case 2988:
      timeline.setAdditiveAutomationTimelineAt((AdditiveAutomationTimeline)element, index);
      break;
    case 2989:
      timeline.setMultiplicativeAutomationTimelineAt((MultiplicativeAutomationTimeline)element, index);
      break;
    case 4902:
      timeline.setArrangerRegionAutomationTimelineAt((AbsoluteAutomationTimeline)element, index);
      break;
    default:
      super.setResourceItemAt(timeline, id, element, index);
    }
  }

  /**
   * Same routing as setItemAt, with the notify flag passed to the node's Flag setter unchanged.
   */
  protected void setItemAtFlag(ClipContentTimelineNode timeline, int id, ModelObject element, int index, boolean notify)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(element != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0));
    switch (id) {
    case 1181:
      timeline.setAbsoluteAutomationTimelineAtFlag((AbsoluteAutomationTimeline)element, index, notify);
      break;
    case 2988:
      timeline.setAdditiveAutomationTimelineAtFlag((AdditiveAutomationTimeline)element, index, notify);
      break;
    case 2989:
      timeline.setMultiplicativeAutomationTimelineAtFlag((MultiplicativeAutomationTimeline)element, index, notify);
      break;
    case 4902:
      timeline.setArrangerRegionAutomationTimelineAtFlag((AbsoluteAutomationTimeline)element, index, notify);
      break;
    default:
      super.setResourceItemAtFlag(timeline, id, element, index, notify);
    }
  }

  /**
   * Runs the node's per-list action for the four automation list ids; any other id goes to the
   * base runResourceAction.
   */
  protected void runAction(ClipContentTimelineNode timeline, int id)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 1181:
      timeline.runAbsoluteAutomationTimelinesAction();
      break;
    case 2988:
      timeline.runAdditiveAutomationTimelinesAction();
      break;
    case 2989:
      timeline.runMultiplicativeAutomationTimelinesAction();
      break;
    case 4902:
      timeline.runArrangerRegionAutomationTimelinesAction();
      break;
    default:
      super.runResourceAction(timeline, id);
    }
  }

  /**
   * The ActionRef must be non-null when assertions are enabled; the four list ids reach the node's
   * handle-property setters.
   */
  protected void setHandleProperty(ClipContentTimelineNode timeline, int id, ActionRef ref)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(ref != null));
    switch (id) {
    case 1181:
      timeline.setAbsoluteAutomationTimelinesHandleProperty(ref);
      break;
    case 2988:
      timeline.setAdditiveAutomationTimelinesHandleProperty(ref);
      break;
    case 2989:
      timeline.setMultiplicativeAutomationTimelinesHandleProperty(ref);
      break;
    case 4902:
      timeline.setArrangerRegionAutomationTimelinesHandleProperty(ref);
      break;
    default:
      super.setResourceHandleProperty(timeline, id, ref);
    }
  }

  /**
   * Same checks and ids as setHandleProperty, but through the node's handle-parameter setters.
   */
  protected void setHandleParameter(ClipContentTimelineNode timeline, int id, ActionRef ref) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(ref != null));
    switch (id) {
    case 1181:
      timeline.setAbsoluteAutomationTimelinesHandleParameter(ref);
      break;
    case 2988:
      timeline.setAdditiveAutomationTimelinesHandleParameter(ref);
      break;
    case 2989:
      timeline.setMultiplicativeAutomationTimelinesHandleParameter(ref);
      break;
    case 4902:
      timeline.setArrangerRegionAutomationTimelinesHandleParameter(ref);
      break;
    default:
      super.setResourceHandleParameter(timeline, id, ref);
    }
  }

  /**
   * Arguments are read by position and cast to Double before unboxing. For example, id 512 with
   * arguments [2.5] calls localTimeToParentTime(2.5), but an Integer 2 throws ClassCastException
   * and an empty list throws IndexOutOfBoundsException. Ids whose node method is void return null.
   * Ids that read no arguments never touch the list.
   */
  public Object callFunction(ClipContentTimelineNode timeline, int id, List<Object> arguments)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 245:
      return timeline.getClip();
    case 246:
      return timeline.getLoopRegion();
    case 511:
      // Ids 511, 885, 1804, 2454, 2734 and 3216 have no descriptor in this class, but they are
      // still answered here before the base fallback.
      return timeline.invokeFunction511();
    case 512:
      return timeline.localTimeToParentTime(((Double)arguments.get(0)).doubleValue());
    case 513:
      return timeline.parentTimeToLocalTime(((Double)arguments.get(0)).doubleValue());
    case 885:
      return timeline.invokeFunction885((TimedContainer)arguments.get(0));
    case 1804:
      return timeline.invokeFunction1804();
    case 2454:
      timeline.invokeFunction2454(((Double)arguments.get(0)).doubleValue(), ((Double)arguments.get(1)).doubleValue());

      return null;
    case 2734:
      return timeline.invokeFunction2734();
    case 3216:
      // Five positions are unboxed as doubles and the sixth element is passed on without a cast.
      timeline.invokeFunction3216(((Double)arguments.get(0)).doubleValue(), ((Double)arguments.get(1)).doubleValue(), ((Double)arguments.get(2)).doubleValue(), ((Double)arguments.get(3)).doubleValue(), ((Double)arguments.get(4)).doubleValue(), arguments.get(5));

      return null;
    case 4146:
      // The argument order follows the descriptor: position 0 is cast to ClipSlot2 and position 1
      // to AutomationTypeRef.
      timeline.beginInspectingAutomation((ClipSlot2)arguments.get(0), (AutomationTypeRef)arguments.get(1));

      return null;
    case 4147:
      timeline.finishInspectingAutomation((ClipSlot2)arguments.get(0), (AutomationTypeRef)arguments.get(1));

      return null;
    }

    return super.callTimedFunction(timeline, id, arguments);
  }

  /**
   * Only the sections-changed id 247 builds an object: a DeviceCoreAdapter wrapping this node.
   * Every other id returns null without consulting the base class.
   */
  protected Object createObject(ClipContentTimelineNode timeline, int id, Object[] arguments)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 247:
      return new DeviceCoreAdapter(timeline);
    }

    return null;
  }

  /**
   * Requires a non-null value when assertions are enabled; for 247 the value is cast to
   * DeviceCoreAdapter, the class createObject builds for that id, and anything else throws
   * ClassCastException.
   */
  protected void setObjectValue(ClipContentTimelineNode timeline, int id, Object value)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(value != null));
    switch (id) {
    case 247:
      timeline.setSectionsChangedSignal((DeviceCoreAdapter)value);
      break;
    default:
      super.setResourceObjectValue(timeline, id, value);
    }
  }

  /**
   * Attaches the listener to the sections-changed signal for 247; other ids go to the base
   * setResourceValueAction.
   */
  protected void setValueAction(ClipContentTimelineNode timeline, int id, ParameterValue listener) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 247:
      timeline.setSectionsChangedValueAction(listener);
      break;
    default:
      super.setResourceValueAction(timeline, id, listener);
    }
  }

  /**
   * Same as setValueAction but through the node's value-event setter, with the base
   * setResourceValueEvent as fallback.
   */
  protected void setValueEvent(ClipContentTimelineNode timeline, int id, ParameterValue listener) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 247:
      timeline.setSectionsChangedValueEvent(listener);
      break;
    default:
      super.setResourceValueEvent(timeline, id, listener);
    }
  }

  /**
   * Returns the node's automation timelines lock for 2171; every other id goes to the base
   * getTimedLock, whichever entry point the call came from.
   */
  protected ModelLock getLock(ClipContentTimelineNode timeline, int id)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(id != 0));
    switch (id) {
    case 2171:
      return timeline.getAutomationTimelinesLock();
    }

    return super.getTimedLock(timeline, id);
  }

  // Overrides of the generic dispatchers that forward to the typed methods above.

  @Override
  protected ModelLock getTimedLock(TimedContainer timeline, int id) {
    // The overrides below cast the generic container or resource to ClipContentTimelineNode, then hand
    // it to the typed method, so calls through the base API reach the switches above.
    return getLock((ClipContentTimelineNode)timeline, id);
  }

  /**
   * callTimedFunction and callResourceFunction both land in callFunction, whose fallback is the
   * base callTimedFunction.
   */
  @Override
  public Object callTimedFunction(TimedContainer timeline, int id, List arguments) {
    return callFunction((ClipContentTimelineNode)timeline, id, arguments);
  }

  /**
   * The timed and resource ref-field entry points share setRefField, so both reach the same
   * switch.
   */
  @Override
  public void setTimedRefField(TimedContainer timeline, int id, ParameterValue listener) {
    setRefField((ClipContentTimelineNode)timeline, id, listener);
  }

  @Override
  public void setTimedRefProperty(TimedContainer timeline, int id, ParameterValue listener) {
    setRefProperty((ClipContentTimelineNode)timeline, id, listener);
  }

  /**
   * Shares setDoubleValue with setResourceDoubleValue; an unmatched id from either path ends in
   * the base setTimedDoubleValue.
   */
  @Override
  public void setTimedDoubleValue(TimedContainer timeline, int id, double value) {
    setDoubleValue((ClipContentTimelineNode)timeline, id, value);
  }

  /**
   * Shares getDoubleProperty with getResourceDoubleProperty, so accent is read from the node field
   * on both paths.
   */
  @Override
  public double getTimedDoubleProperty(TimedContainer timeline, int id) {
    return getDoubleProperty((ClipContentTimelineNode)timeline, id);
  }

  @Override
  protected void setTimedDoubleParameter(TimedContainer timeline, int id, double value) {
    setDoubleParameter((ClipContentTimelineNode)timeline, id, value);
  }

  /**
   * The object-level int accessors and the resource-level ones below use the same typed pair,
   * setIntProperty and getIntProperty.
   */
  @Override
  protected void setObjectIntProperty(ModelObject object, int id, int value) {
    setIntProperty((ClipContentTimelineNode)object, id, value);
  }

  @Override
  public int getObjectIntProperty(ModelObject object, int id) {
    return getIntProperty((ClipContentTimelineNode)object, id);
  }

  /**
   * Shares getLock with getTimedLock, so an unmatched id here ends in the base getTimedLock rather
   * than in a resource-level base method.
   */
  @Override
  protected ModelLock getResourceLock(Res item, int id) {
    return getLock((ClipContentTimelineNode)item, id);
  }

  @Override
  protected void setResourceValueEvent(Res item, int id, ParameterValue listener) {
    setValueEvent((ClipContentTimelineNode)item, id, listener);
  }

  @Override
  protected void setResourceValueAction(Res item, int id, ParameterValue listener) {
    setValueAction((ClipContentTimelineNode)item, id, listener);
  }

  /**
   * The value must be the DeviceCoreAdapter expected for id 247, or an id that the base
   * setResourceObjectValue accepts.
   */
  @Override
  protected void setResourceObjectValue(Res item, int id, Object value) {
    setObjectValue((ClipContentTimelineNode)item, id, value);
  }

  /**
   * Unknown ids produce null here, because createObject has no base fallback.
   */
  @Override
  protected Object createResourceObject(Res item, int id, Object[] arguments) {
    return createObject((ClipContentTimelineNode)item, id, arguments);
  }

  /**
   * Resource callers reach the same switch as timed callers; argument casting rules are those of
   * callFunction.
   */
  @Override
  public Object callResourceFunction(Res item, int id, List arguments) {
    return callFunction((ClipContentTimelineNode)item, id, arguments);
  }

  @Override
  protected void setResourceHandleParameter(Res item, int id, ActionRef ref) {
    setHandleParameter((ClipContentTimelineNode)item, id, ref);
  }

  @Override
  protected void setResourceHandleProperty(Res item, int id, ActionRef ref) {
    setHandleProperty((ClipContentTimelineNode)item, id, ref);
  }

  @Override
  protected void runResourceAction(Res item, int id) {
    runAction((ClipContentTimelineNode)item, id);
  }

  /**
   * Passes notify through unchanged to setItemAtFlag.
   */
  @Override
  protected void setResourceItemAtFlag(Res item, int id, ModelObject element, int index, boolean notify) {
    setItemAtFlag((ClipContentTimelineNode)item, id, element, index, notify);
  }

  @Override
  protected void setResourceItemAt(Res item, int id, ModelObject element, int index) {
    setItemAt((ClipContentTimelineNode)item, id, element, index);
  }

  /**
   * Elements must pass both casts in getItemIndex for the four automation list ids.
   */
  @Override
  public int getResourceItemIndex(Res item, int id, ModelObject element) {
    return getItemIndex((ClipContentTimelineNode)item, id, element);
  }

  /**
   * Returns the element that getItem's indexed node getter yields; it does not add one.
   */
  @Override
  public ModelObject addResourceItem(Res item, int id, int index) {
    return addItem((ClipContentTimelineNode)item, id, index);
  }

  @Override
  public int getResourceListLength(Res item, int id) {
    return getListLength((ClipContentTimelineNode)item, id);
  }

  @Override
  public List getResourceListProperty(Res item, int id) {
    return getListProperty((ClipContentTimelineNode)item, id);
  }

  /**
   * Stores the list reference as given for the four automation ids.
   */
  @Override
  protected void setResourceListProperty(Res item, int id, List list) {
    setListProperty((ClipContentTimelineNode)item, id, list);
  }

  /**
   * An unmatched id here ends in the base setTimedRefField, which is setRefField's fallback.
   */
  @Override
  public void setResourceRefField(Res item, int id, ParameterValue listener) {
    setRefField((ClipContentTimelineNode)item, id, listener);
  }

  /**
   * An unmatched id here ends in the base setTimedRefProperty.
   */
  @Override
  public void setResourceRefProperty(Res item, int id, ParameterValue listener) {
    setRefProperty((ClipContentTimelineNode)item, id, listener);
  }

  @Override
  public void setResourceDoubleValue(Res item, int id, double value) {
    setDoubleValue((ClipContentTimelineNode)item, id, value);
  }

  @Override
  public void setResourceDoubleProperty(Res item, int id, double value) {
    setDoubleProperty((ClipContentTimelineNode)item, id, value);
  }

  /**
   * Accent and the other two double ids are written straight to node fields on this path.
   */
  @Override
  protected void setResourceDoubleParameter(Res item, int id, double value) {
    setDoubleParameter((ClipContentTimelineNode)item, id, value);
  }

  /**
   * An unmatched id here ends in the base getTimedDoubleProperty.
   */
  @Override
  public double getResourceDoubleProperty(Res item, int id) {
    return getDoubleProperty((ClipContentTimelineNode)item, id);
  }

  /**
   * Only the time signature id 7499 is handled before the base fallback.
   */
  @Override
  public void setResourceRefValue(Res item, int id, ParameterValue listener) {
    setRefValue((ClipContentTimelineNode)item, id, listener);
  }

  @Override
  public void setResourceRefParameter(Res item, int id, ParameterValue listener) {
    setRefParameter((ClipContentTimelineNode)item, id, listener);
  }

  /**
   * Routes 7499 to the node's value setter, the same as setIntValue.
   */
  @Override
  public void setResourceIntValue(Res item, int id, int value) {
    setIntValue((ClipContentTimelineNode)item, id, value);
  }

  @Override
  public void setResourceIntParameter(Res item, int id, int value) {
    setIntParameter((ClipContentTimelineNode)item, id, value);
  }

  /**
   * Reaches the direct field write for 7499; an unmatched id ends in the base
   * setObjectIntProperty.
   */
  @Override
  protected void setResourceIntProperty(Res item, int id, int value) {
    setIntProperty((ClipContentTimelineNode)item, id, value);
  }

  /**
   * Answers ids 14 and 7499 through node getters; other ids are answered by the base
   * getObjectIntProperty.
   */
  @Override
  public int getResourceIntProperty(Res item, int id) {
    return getIntProperty((ClipContentTimelineNode)item, id);
  }

  /**
   * Only shuffle, id 641, is routed to the node before the base fallback.
   */
  @Override
  public void setResourceRefTarget(Res item, int id, ParameterValue listener) {
    setRefTarget((ClipContentTimelineNode)item, id, listener);
  }

  /**
   * Only shuffle, id 641, reaches the node's ref-event setter.
   */
  @Override
  public void setResourceRefEvent(Res item, int id, ParameterValue listener) {
    setRefEvent((ClipContentTimelineNode)item, id, listener);
  }

  @Override
  public void setResourceBooleanParameter(Res item, int id, boolean value) {
    setBooleanParameter((ClipContentTimelineNode)item, id, value);
  }

  @Override
  public void setResourceBooleanProperty(Res item, int id, boolean value) {
    setBooleanProperty((ClipContentTimelineNode)item, id, value);
  }

  /**
   * Reaches the direct write to the node's shuffle field, with no node setter involved.
   */
  @Override
  protected void setResourceBooleanField(Res item, int id, boolean value) {
    setBooleanField((ClipContentTimelineNode)item, id, value);
  }

  /**
   * Reads shuffle through isShuffle; any other id goes to the base getResourceBooleanProperty
   * through getBooleanProperty.
   */
  @Override
  public boolean getResourceBooleanProperty(Res item, int id) {
    return getBooleanProperty((ClipContentTimelineNode)item, id);
  }
}
