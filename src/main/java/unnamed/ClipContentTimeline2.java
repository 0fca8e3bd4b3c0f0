package unnamed;

import com.drarovan.ramona.core.ModelLock;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Type descriptor for the clip content timeline model. Each member is described by a numeric id:
 * the id passed to a descriptor in its getter must match the case labels in the dispatch methods
 * below. Renumbering one without the other sends reads and writes to the superclass instead.
 */
public class ClipContentTimeline2 extends TimelineTypeBase {

  /**
   * The one shared descriptor. Every descriptor created below passes it as its owner, so they all
   * belong to this instance.
   */
  public final static ClipContentTimeline2 INSTANCE = new ClipContentTimeline2();
  
  /**
   * Descriptors are static and created on first access, then reused by every later call on any
   * instance of this class.
   */
  private static ListSetting absoluteAutomationTimelines = null;
  private static ListSetting arrangerRegionAutomationTimelines = null;
  private static ListSetting additiveAutomationTimelines = null;
  private static ListSetting multiplicativeAutomationTimelines = null;
  private static ObjectParameter cueMarkerTimeline = null;
  private static BooleanParameter2 shuffle = null;
  private static DoubleSetting2 accent = null;
  private static IntParameter timeSignature = null;
  private static ActionParameter localTimeToParentTime = null;
  private static ActionParameter parentTimeToLocalTime = null;
  private static ActionParameter clip = null;
  private static ActionParameter loopRegion = null;
  private static Signal2 sectionsChanged = null;
  private static ActionParameter beginInspectingAutomation = null;
  private static ActionParameter finishInspectingAutomation = null;
  private static LockDef automationTimelinesLock = null;

  /**
   * The private constructor registers the name "clip_content_timeline" with type code 104;
   * getTypeName reports "timeline" instead.
   */
  private ClipContentTimeline2() {
    super("clip_content_timeline", 104);
  }

  /**
   * Lets subclasses supply their own name and type code while reusing these descriptors and
   * dispatchers.
   */
  protected ClipContentTimeline2(String paramString, int paramInt) {
    super(paramString, paramInt);
  }

  @Override
  public void initTypes()
  {
    // Child types are collected into the list shared by TimelineTypeBase.TYPES.
    addChildTypes(TimelineTypeBase.TYPES);
  }

  @Override
  protected void addChildTypes(List paramList) {
    // Inherited children are added first, so this type's entries follow them in the list. The cue
    // marker and time conversion descriptors are not added here.
    super.addChildTypes(paramList);

    addChildType(getAbsoluteAutomationTimelines(), paramList);
    addChildType(getArrangerRegionAutomationTimelines(), paramList);
    addChildType(getAdditiveAutomationTimelines(), paramList);
    addChildType(getMultiplicativeAutomationTimelines(), paramList);
    addChildType(getShuffle(), paramList);
    addChildType(getAccent(), paramList);
    addChildType(getTimeSignature(), paramList);
    addChildType(getClip(), paramList);
    addChildType(getLoopRegion(), paramList);
    addChildType(getSectionsChanged(), paramList);
    addChildType(getBeginInspectingAutomation(), paramList);
    addChildType(getFinishInspectingAutomation(), paramList);
    addChildType(getAutomationTimelinesLock(), paramList);
  }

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

  @Override
  public String getTypeName() {
    return "timeline";
  }

  /**
   * Lazily creates the list of absolute automation timelines under id 1181, holding strong
   * references to items of the absolute automation kind.
   */
  public ListSetting getAbsoluteAutomationTimelines() {
    if (absoluteAutomationTimelines == null) {
      absoluteAutomationTimelines = new ListSetting("absolute_automation_timelines", 1181, INSTANCE, AbsoluteAutomationKind.INSTANCE, ReferenceStrength.STRONG, "absolute_automation_timeline", 0, null, 408);
    }
    // Checks through assert run only when assertions are enabled.
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(absoluteAutomationTimelines != null));
    return absoluteAutomationTimelines;
  }

  /**
   * Uses the same item kind as the absolute list (id 4902), which is why the item dispatchers cast
   * these items to AbsoluteAutomationTimeline.
   */
  public ListSetting getArrangerRegionAutomationTimelines() {
    if (arrangerRegionAutomationTimelines == null) {
      arrangerRegionAutomationTimelines = new ListSetting("arranger_region_automation_timelines", 4902, INSTANCE, AbsoluteAutomationKind.INSTANCE, ReferenceStrength.STRONG, "arranger_region_automation_timeline", 0, null, 417);

      // Of the four automation lists, only this one carries both attributes.
      arrangerRegionAutomationTimelines.setAttribute("not_engine", Boolean.TRUE);
      arrangerRegionAutomationTimelines.setAttribute("dont_send_to_slave", Boolean.TRUE);
    }

    assert (FloatCoreEnumRegistry.isCodeGenEnabled(arrangerRegionAutomationTimelines != null));
    return arrangerRegionAutomationTimelines;
  }

  /**
   * Additive automation timelines, id 2988. The multiplicative list uses the next id, 2989.
   */
  public ListSetting getAdditiveAutomationTimelines() {
    if (additiveAutomationTimelines == null) {
      additiveAutomationTimelines = new ListSetting("additive_automation_timelines", 2988, INSTANCE, AdditiveAutomationKind.INSTANCE, ReferenceStrength.STRONG, "additive_automation_timeline", 0, null, 408);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(additiveAutomationTimelines != null));
    return additiveAutomationTimelines;
  }

  public ListSetting getMultiplicativeAutomationTimelines() {
    if (multiplicativeAutomationTimelines == null) {
      multiplicativeAutomationTimelines = new ListSetting("multiplicative_automation_timelines", 2989, INSTANCE, MultiplicativeAutomationKind.INSTANCE, ReferenceStrength.STRONG, "multiplicative_automation_timeline", 0, null, 408);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(multiplicativeAutomationTimelines != null));
    return multiplicativeAutomationTimelines;
  }

  /**
   * Overrides the inherited getter, so this type supplies its own cue marker descriptor (id 2447).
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
      // Shuffle flag, id 641, created with true as its initial value.
      shuffle = new BooleanParameter2("shuffle", 641, INSTANCE, true, 410);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(shuffle != null));
    return shuffle;
  }

  public DoubleSetting2 getAccent() {
    if (accent == null) {
      // Accent, id 2368: default 0.0, limited to the range -1.0 to 1.0.
      accent = new DoubleSetting2("accent", 2368, INSTANCE, 0.0, 410, -1.0, 1.0);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(accent != null));
    return accent;
  }

  public IntParameter getTimeSignature() {
    if (timeSignature == null) {
      // Time signature, id 7499. Its bounds are the full int range, so the descriptor itself
      // limits no value.
      timeSignature = new IntParameter("time_signature", 7499, INSTANCE, null, 410, -2147483648, 2147483647);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(timeSignature != null));
    return timeSignature;
  }

  @Override
  public ActionParameter getLocalTimeToParentTime() {
    if (localTimeToParentTime == null) {
      // Takes one double argument, "time", and returns a double. It is dispatched as function 512;
      // the reverse mapping is 513.
      localTimeToParentTime = new ActionParameter("local_time_to_parent_time", 512, INSTANCE, DoubleType.instance(), new ActionArgument[] { new ActionArgument("time", DoubleType.instance()) }, false);

      localTimeToParentTime.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(localTimeToParentTime != null));
    return localTimeToParentTime;
  }

  @Override
  public ActionParameter getParentTimeToLocalTime() {
    if (parentTimeToLocalTime == null) {
      parentTimeToLocalTime = new ActionParameter("parent_time_to_local_time", 513, INSTANCE, DoubleType.instance(), new ActionArgument[] { new ActionArgument("time", DoubleType.instance()) }, false);

      parentTimeToLocalTime.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(parentTimeToLocalTime != null));
    return parentTimeToLocalTime;
  }

  public ActionParameter getClip() {
    if (clip == null) {
      // Takes no arguments and returns a clip reference. It is dispatched as function 245.
      clip = new ActionParameter("get_clip", 245, INSTANCE, ClipType.INSTANCE.refType(), new ActionArgument[0], false);

      clip.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(clip != null));
    return clip;
  }

  public ActionParameter getLoopRegion() {
    if (loopRegion == null) {
      // Loop region getter, dispatched as function 246.
      loopRegion = new ActionParameter("get_loop_region", 246, INSTANCE, LoopRegionType.INSTANCE.refType(), new ActionArgument[0], false);

      loopRegion.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(loopRegion != null));
    return loopRegion;
  }

  public Signal2 getSectionsChanged() {
    if (sectionsChanged == null) {
      // Signal with id 247. The same id selects the adapter created in createObject and the
      // handlers in setObjectValue, setValueAction and setValueEvent.
      sectionsChanged = new Signal2("sections_changed", 247, INSTANCE, VoidType.instance(), new ActionArgument[0], false);

      sectionsChanged.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sectionsChanged != null));
    return sectionsChanged;
  }

  public ActionParameter getBeginInspectingAutomation() {
    if (beginInspectingAutomation == null) {
      // Declares two arguments, a parameter reference and an automation kind value. callFunction
      // reads them in that order for id 4146, and for 4147 in finishInspectingAutomation.
      beginInspectingAutomation = new ActionParameter("begin_inspecting_automation", 4146, INSTANCE, VoidType.instance(), new ActionArgument[] { new ActionArgument("parameter", AtomDescriptor.INSTANCE.refType()), new ActionArgument("automation_type", AutomationKind.INSTANCE.valueType()) }, false);

      beginInspectingAutomation.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(beginInspectingAutomation != null));
    return beginInspectingAutomation;
  }

  public ActionParameter getFinishInspectingAutomation() {
    if (finishInspectingAutomation == null) {
      finishInspectingAutomation = new ActionParameter("finish_inspecting_automation", 4147, INSTANCE, VoidType.instance(), new ActionArgument[] { new ActionArgument("parameter", AtomDescriptor.INSTANCE.refType()), new ActionArgument("automation_type", AutomationKind.INSTANCE.valueType()) }, false);

      finishInspectingAutomation.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(finishInspectingAutomation != null));
    return finishInspectingAutomation;
  }

  public LockDef getAutomationTimelinesLock() {
    if (automationTimelinesLock == null) {
      // Lock with id 2171, returned by getLock.
      automationTimelinesLock = new LockDef("automation_timelines_lock", 2171, INSTANCE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(automationTimelinesLock != null));
    return automationTimelinesLock;
  }

  /**
   * Writes the time signature field directly for id 7499. Any other id goes to
   * setObjectIntProperty; this class overrides that method to call back into this one.
   */
  protected void setIntProperty(ClipContentTimelineNode paramClipContentTimeline, int paramInt1, int paramInt2)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt1 != 0));
    // Id 0 is never a valid member here, as the asserts above require.
    switch (paramInt1) {
    case 7499:
      paramClipContentTimeline.timeSignature = paramInt2;
      break;
    default:
      super.setObjectIntProperty(paramClipContentTimeline, paramInt1, paramInt2);
    }
  }

  public int getIntProperty(ClipContentTimelineNode paramClipContentTimeline, int paramInt)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    // Id 14 is read here but has no matching setter case in this class.
    case 14:
      return paramClipContentTimeline.getIntProperty14();
    case 7499:
      return paramClipContentTimeline.getTimeSignature();
    }

    return super.getObjectIntProperty(paramClipContentTimeline, paramInt);
  }

  /**
   * The int setters differ only in which ClipContentTimelineNode method they call: the parameter,
   * value and ref variants each route id 7499 to their own setter.
   */
  public void setIntParameter(ClipContentTimelineNode paramClipContentTimeline, int paramInt1, int paramInt2)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt1 != 0));
    switch (paramInt1) {
    case 7499:
      paramClipContentTimeline.setTimeSignatureParameter(paramInt2);
      break;
    default:
      super.setResourceIntParameter(paramClipContentTimeline, paramInt1, paramInt2);
    }
  }

  public void setIntValue(ClipContentTimelineNode paramClipContentTimeline, int paramInt1, int paramInt2) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt1 != 0));
    switch (paramInt1) {
    case 7499:
      paramClipContentTimeline.setTimeSignatureValue(paramInt2);
      break;
    default:
      super.setResourceIntValue(paramClipContentTimeline, paramInt1, paramInt2);
    }
  }

  public void setRefParameter(ClipContentTimelineNode paramClipContentTimeline, int paramInt, ParameterValue paramParameterValue)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 7499:
      paramClipContentTimeline.setTimeSignatureRefParameter(paramParameterValue);
      break;
    default:
      super.setResourceRefParameter(paramClipContentTimeline, paramInt, paramParameterValue);
    }
  }

  public void setRefValue(ClipContentTimelineNode paramClipContentTimeline, int paramInt, ParameterValue paramParameterValue) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 7499:
      paramClipContentTimeline.setTimeSignatureRefValue(paramParameterValue);
      break;
    default:
      super.setResourceRefValue(paramClipContentTimeline, paramInt, paramParameterValue);
    }
  }

  /**
   * Ids 1793 and 3161 are plain double fields with no descriptor built in this class. Only 2368
   * (accent) has one.
   */
  protected void setDoubleParameter(ClipContentTimelineNode paramClipContentTimeline, int paramInt, double paramDouble)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 1793:
      paramClipContentTimeline.doubleProperty1793 = paramDouble;
      break;
    case 2368:
      paramClipContentTimeline.accent = paramDouble;
      break;
    case 3161:
      paramClipContentTimeline.doubleProperty3161 = paramDouble;
      break;
    default:
      super.setTimedDoubleParameter(paramClipContentTimeline, paramInt, paramDouble);
    }
  }

  public double getDoubleProperty(ClipContentTimelineNode paramClipContentTimeline, int paramInt)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 1793:
      return paramClipContentTimeline.getDoubleProperty1793();
    case 2368:
      return paramClipContentTimeline.accent;
    case 3161:
      return paramClipContentTimeline.getDoubleProperty3161();
    }

    return super.getTimedDoubleProperty(paramClipContentTimeline, paramInt);
  }

  /**
   * Only accent (2368) is handled as a property here; 1793 and 3161 fall through to the resource
   * handler.
   */
  public void setDoubleProperty(ClipContentTimelineNode paramClipContentTimeline, int paramInt, double paramDouble)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 2368:
      paramClipContentTimeline.setAccentProperty(paramDouble);
      break;
    default:
      super.setResourceDoubleProperty(paramClipContentTimeline, paramInt, paramDouble);
    }
  }

  public void setDoubleValue(ClipContentTimelineNode paramClipContentTimeline, int paramInt, double paramDouble) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 1793:
      paramClipContentTimeline.setDoubleProperty1793Value(paramDouble);
      break;
    case 2368:
      paramClipContentTimeline.setAccentValue(paramDouble);
      break;
    case 3161:
      paramClipContentTimeline.setDoubleProperty3161Value(paramDouble);
      break;
    default:
      super.setTimedDoubleValue(paramClipContentTimeline, paramInt, paramDouble);
    }
  }

  public void setRefProperty(ClipContentTimelineNode paramClipContentTimeline, int paramInt, ParameterValue paramParameterValue)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 1793:
      paramClipContentTimeline.setDoubleProperty1793RefProperty(paramParameterValue);
      break;
    case 2368:
      paramClipContentTimeline.setAccentRefProperty(paramParameterValue);
      break;
    case 3161:
      paramClipContentTimeline.setDoubleProperty3161RefProperty(paramParameterValue);
      break;
    default:
      super.setTimedRefProperty(paramClipContentTimeline, paramInt, paramParameterValue);
    }
  }

  public void setRefField(ClipContentTimelineNode paramClipContentTimeline, int paramInt, ParameterValue paramParameterValue) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 1793:
      paramClipContentTimeline.setDoubleProperty1793RefField(paramParameterValue);
      break;
    case 2368:
      paramClipContentTimeline.setAccentRefField(paramParameterValue);
      break;
    case 3161:
      paramClipContentTimeline.setDoubleProperty3161RefField(paramParameterValue);
      break;
    default:
      super.setTimedRefField(paramClipContentTimeline, paramInt, paramParameterValue);
    }
  }

  /**
   * Shuffle (641) is written straight to the field, bypassing setShuffleProperty and
   * setShuffleParameter.
   */
  protected void setBooleanField(ClipContentTimelineNode paramClipContentTimeline, int paramInt, boolean paramBoolean)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 641:
      paramClipContentTimeline.shuffle = paramBoolean;
      break;
    default:
      super.setResourceBooleanField(paramClipContentTimeline, paramInt, paramBoolean);
    }
  }

  public boolean getBooleanProperty(ClipContentTimelineNode paramClipContentTimeline, int paramInt)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 641:
      return paramClipContentTimeline.isShuffle();
    }

    return super.getResourceBooleanProperty(paramClipContentTimeline, paramInt);
  }

  public void setBooleanProperty(ClipContentTimelineNode paramClipContentTimeline, int paramInt, boolean paramBoolean)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 641:
      paramClipContentTimeline.setShuffleProperty(paramBoolean);
      break;
    default:
      super.setResourceBooleanProperty(paramClipContentTimeline, paramInt, paramBoolean);
    }
  }

  public void setBooleanParameter(ClipContentTimelineNode paramClipContentTimeline, int paramInt, boolean paramBoolean) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 641:
      paramClipContentTimeline.setShuffleParameter(paramBoolean);
      break;
    default:
      super.setResourceBooleanParameter(paramClipContentTimeline, paramInt, paramBoolean);
    }
  }

  public void setRefEvent(ClipContentTimelineNode paramClipContentTimeline, int paramInt, ParameterValue paramParameterValue)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 641:
      paramClipContentTimeline.setShuffleRefEvent(paramParameterValue);
      break;
    default:
      super.setResourceRefEvent(paramClipContentTimeline, paramInt, paramParameterValue);
    }
  }

  public void setRefTarget(ClipContentTimelineNode paramClipContentTimeline, int paramInt, ParameterValue paramParameterValue) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 641:
      paramClipContentTimeline.setShuffleRefTarget(paramParameterValue);
      break;
    default:
      super.setResourceRefTarget(paramClipContentTimeline, paramInt, paramParameterValue);
    }
  }

  /**
   * Replaces the whole list for the matching id, keeping the list object the caller passed.
   */
  protected void setListProperty(ClipContentTimelineNode paramClipContentTimeline, int paramInt, List paramList)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 1181:
      paramClipContentTimeline.absoluteAutomationTimelines = paramList;
      break;
    case 2988:
      paramClipContentTimeline.additiveAutomationTimelines = paramList;
      break;
    case 2989:
      paramClipContentTimeline.multiplicativeAutomationTimelines = paramList;
      break;
    case 4902:
      paramClipContentTimeline.arrangerRegionAutomationTimelines = paramList;
      break;
    default:
      super.setResourceListProperty(paramClipContentTimeline, paramInt, paramList);
    }
  }

  public List getListProperty(ClipContentTimelineNode paramClipContentTimeline, int paramInt)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 1181:
      return paramClipContentTimeline.getAbsoluteAutomationTimelines();
    case 2988:
      return paramClipContentTimeline.getAdditiveAutomationTimelines();
    case 2989:
      return paramClipContentTimeline.getMultiplicativeAutomationTimelines();
    case 4902:
      return paramClipContentTimeline.getArrangerRegionAutomationTimelines();
    }

    return super.getResourceListProperty(paramClipContentTimeline, paramInt);
  }

  /**
   * Reports the count from the model's own counter rather than the size of the list from
   * getListProperty.
   */
  public int getListLength(ClipContentTimelineNode paramClipContentTimeline, int paramInt)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 1181:
      return paramClipContentTimeline.getAbsoluteAutomationTimelineCount();
    case 2988:
      return paramClipContentTimeline.getAdditiveAutomationTimelineCount();
    case 2989:
      return paramClipContentTimeline.getMultiplicativeAutomationTimelineCount();
    case 4902:
      return paramClipContentTimeline.getArrangerRegionAutomationTimelineCount();
    }

    return super.getResourceListLength(paramClipContentTimeline, paramInt);
  }

  /**
   * The index must be non-negative. The item comes from the model's indexed getter for that list.
   */
  public ModelObject addItem(ClipContentTimelineNode paramClipContentTimeline, int paramInt1, int paramInt2)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt1 != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt2 >= 0));
    switch (paramInt1) {
    case 1181:
      return paramClipContentTimeline.getAbsoluteAutomationTimeline(paramInt2);
    case 2988:
      return paramClipContentTimeline.getAdditiveAutomationTimeline(paramInt2);
    case 2989:
      return paramClipContentTimeline.getMultiplicativeAutomationTimeline(paramInt2);
    case 4902:
      return paramClipContentTimeline.getArrangerRegionAutomationTimeline(paramInt2);
    }

    return super.addResourceItem(paramClipContentTimeline, paramInt1, paramInt2);
  }

  /**
   * The object must be non-null and of the timeline class for the list. The arranger list (4902)
   * takes absolute automation timelines, like 1181.
   */
  public int getItemIndex(ClipContentTimelineNode paramClipContentTimeline, int paramInt, ModelObject paramModelObject)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramModelObject != null));
    switch (paramInt) {
    case 1181:
      return paramClipContentTimeline.indexOfAbsoluteAutomationTimeline((AbsoluteAutomationTimelineRef)((AbsoluteAutomationTimeline)paramModelObject));
    case 2988:
      return paramClipContentTimeline.indexOfAdditiveAutomationTimeline((AdditiveAutomationTimelineRef)((AdditiveAutomationTimeline)paramModelObject));
    case 2989:
      return paramClipContentTimeline.indexOfMultiplicativeAutomationTimeline((MultiplicativeAutomationTimelineRef)((MultiplicativeAutomationTimeline)paramModelObject));
    case 4902:
      return paramClipContentTimeline.indexOfArrangerRegionAutomationTimeline((AbsoluteAutomationTimelineRef)((AbsoluteAutomationTimeline)paramModelObject));
    }

    return super.getResourceItemIndex(paramClipContentTimeline, paramInt, paramModelObject);
  }

  /**
   * Stores the item at a non-negative index. The cast must match the list's item class, or a
   * ClassCastException is thrown.
   */
  protected void setItemAt(ClipContentTimelineNode paramClipContentTimeline, int paramInt1, ModelObject paramModelObject, int paramInt2)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt1 != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramModelObject != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt2 >= 0));
    switch (paramInt1) {
    case 1181:
      paramClipContentTimeline.setAbsoluteAutomationTimelineAt((AbsoluteAutomationTimeline)paramModelObject, paramInt2);
      break;
    case 2988:
      paramClipContentTimeline.setAdditiveAutomationTimelineAt((AdditiveAutomationTimeline)paramModelObject, paramInt2);
      break;
    case 2989:
      paramClipContentTimeline.setMultiplicativeAutomationTimelineAt((MultiplicativeAutomationTimeline)paramModelObject, paramInt2);
      break;
    case 4902:
      paramClipContentTimeline.setArrangerRegionAutomationTimelineAt((AbsoluteAutomationTimeline)paramModelObject, paramInt2);
      break;
    default:
      super.setResourceItemAt(paramClipContentTimeline, paramInt1, paramModelObject, paramInt2);
    }
  }

  /**
   * Same as setItemAt, with an extra flag passed through to the model.
   */
  protected void setItemAtFlag(ClipContentTimelineNode paramClipContentTimeline, int paramInt1, ModelObject paramModelObject, int paramInt2, boolean paramBoolean)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt1 != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramModelObject != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt2 >= 0));
    switch (paramInt1) {
    case 1181:
      paramClipContentTimeline.setAbsoluteAutomationTimelineAtFlag((AbsoluteAutomationTimeline)paramModelObject, paramInt2, paramBoolean);
      break;
    case 2988:
      paramClipContentTimeline.setAdditiveAutomationTimelineAtFlag((AdditiveAutomationTimeline)paramModelObject, paramInt2, paramBoolean);
      break;
    case 2989:
      paramClipContentTimeline.setMultiplicativeAutomationTimelineAtFlag((MultiplicativeAutomationTimeline)paramModelObject, paramInt2, paramBoolean);
      break;
    case 4902:
      paramClipContentTimeline.setArrangerRegionAutomationTimelineAtFlag((AbsoluteAutomationTimeline)paramModelObject, paramInt2, paramBoolean);
      break;
    default:
      super.setResourceItemAtFlag(paramClipContentTimeline, paramInt1, paramModelObject, paramInt2, paramBoolean);
    }
  }

  /**
   * Each list id has an action that the model runs when its id is given.
   */
  protected void runAction(ClipContentTimelineNode paramClipContentTimeline, int paramInt)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 1181:
      paramClipContentTimeline.runAbsoluteAutomationTimelinesAction();
      break;
    case 2988:
      paramClipContentTimeline.runAdditiveAutomationTimelinesAction();
      break;
    case 2989:
      paramClipContentTimeline.runMultiplicativeAutomationTimelinesAction();
      break;
    case 4902:
      paramClipContentTimeline.runArrangerRegionAutomationTimelinesAction();
      break;
    default:
      super.runResourceAction(paramClipContentTimeline, paramInt);
    }
  }

  /**
   * The handle must be non-null. It is bound to the list with the matching id.
   */
  protected void setHandleProperty(ClipContentTimelineNode paramClipContentTimeline, int paramInt, ActionRef paramActionRef)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramActionRef != null));
    switch (paramInt) {
    case 1181:
      paramClipContentTimeline.setAbsoluteAutomationTimelinesHandleProperty(paramActionRef);
      break;
    case 2988:
      paramClipContentTimeline.setAdditiveAutomationTimelinesHandleProperty(paramActionRef);
      break;
    case 2989:
      paramClipContentTimeline.setMultiplicativeAutomationTimelinesHandleProperty(paramActionRef);
      break;
    case 4902:
      paramClipContentTimeline.setArrangerRegionAutomationTimelinesHandleProperty(paramActionRef);
      break;
    default:
      super.setResourceHandleProperty(paramClipContentTimeline, paramInt, paramActionRef);
    }
  }

  protected void setHandleParameter(ClipContentTimelineNode paramClipContentTimeline, int paramInt, ActionRef paramActionRef) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramActionRef != null));
    switch (paramInt) {
    case 1181:
      paramClipContentTimeline.setAbsoluteAutomationTimelinesHandleParameter(paramActionRef);
      break;
    case 2988:
      paramClipContentTimeline.setAdditiveAutomationTimelinesHandleParameter(paramActionRef);
      break;
    case 2989:
      paramClipContentTimeline.setMultiplicativeAutomationTimelinesHandleParameter(paramActionRef);
      break;
    case 4902:
      paramClipContentTimeline.setArrangerRegionAutomationTimelinesHandleParameter(paramActionRef);
      break;
    default:
      super.setResourceHandleParameter(paramClipContentTimeline, paramInt, paramActionRef);
    }
  }

  /**
   * Arguments are read by position from the list. A missing entry, or a value of the wrong type,
   * fails with an index or cast exception. For example, id 512 expects a Double at index 0.
   */
  public Object callFunction(ClipContentTimelineNode paramClipContentTimeline, int paramInt, List<Object> paramList)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 245:
      return paramClipContentTimeline.getClip();
    case 246:
      return paramClipContentTimeline.getLoopRegion();
    case 511:
      return paramClipContentTimeline.invokeFunction511();
    case 512:
      return paramClipContentTimeline.localTimeToParentTime(((Double)paramList.get(0)).doubleValue());
    case 513:
      return paramClipContentTimeline.parentTimeToLocalTime(((Double)paramList.get(0)).doubleValue());
    case 885:
      return paramClipContentTimeline.invokeFunction885((TimedContainer)paramList.get(0));
    case 1804:
      return paramClipContentTimeline.invokeFunction1804();
    case 2454:
      // Functions that return nothing answer null to the caller.
      paramClipContentTimeline.invokeFunction2454(((Double)paramList.get(0)).doubleValue(), ((Double)paramList.get(1)).doubleValue());

      return null;
    case 2734:
      return paramClipContentTimeline.invokeFunction2734();
    case 3216:
      // This call takes five Doubles at indices 0 to 4, and passes the sixth entry through uncast.
      paramClipContentTimeline.invokeFunction3216(((Double)paramList.get(0)).doubleValue(), ((Double)paramList.get(1)).doubleValue(), ((Double)paramList.get(2)).doubleValue(), ((Double)paramList.get(3)).doubleValue(), ((Double)paramList.get(4)).doubleValue(), paramList.get(5));

      return null;
    case 4146:
      // Argument 0 is cast to ClipSlot2 and argument 1 to AutomationTypeRef, in the order declared
      // by the descriptor.
      paramClipContentTimeline.beginInspectingAutomation((ClipSlot2)paramList.get(0), (AutomationTypeRef)paramList.get(1));

      return null;
    case 4147:
      paramClipContentTimeline.finishInspectingAutomation((ClipSlot2)paramList.get(0), (AutomationTypeRef)paramList.get(1));

      return null;
    }

    return super.callTimedFunction(paramClipContentTimeline, paramInt, paramList);
  }

  /**
   * Only the signal id 247 creates an object. Every other id yields null, with no superclass
   * fallback.
   */
  protected Object createObject(ClipContentTimelineNode paramClipContentTimeline, int paramInt, Object[] paramArrayOfObject)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 247:
      return new DeviceCoreAdapter(paramClipContentTimeline);
    }

    return null;
  }

  /**
   * The object must be non-null, and for id 247 must be the DeviceCoreAdapter made by
   * createObject.
   */
  protected void setObjectValue(ClipContentTimelineNode paramClipContentTimeline, int paramInt, Object paramObject)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramObject != null));
    switch (paramInt) {
    case 247:
      paramClipContentTimeline.setSectionsChangedSignal((DeviceCoreAdapter)paramObject);
      break;
    default:
      super.setResourceObjectValue(paramClipContentTimeline, paramInt, paramObject);
    }
  }

  protected void setValueAction(ClipContentTimelineNode paramClipContentTimeline, int paramInt, ParameterValue paramParameterValue) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 247:
      paramClipContentTimeline.setSectionsChangedValueAction(paramParameterValue);
      break;
    default:
      super.setResourceValueAction(paramClipContentTimeline, paramInt, paramParameterValue);
    }
  }

  protected void setValueEvent(ClipContentTimelineNode paramClipContentTimeline, int paramInt, ParameterValue paramParameterValue) {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 247:
      paramClipContentTimeline.setSectionsChangedValueEvent(paramParameterValue);
      break;
    default:
      super.setResourceValueEvent(paramClipContentTimeline, paramInt, paramParameterValue);
    }
  }

  /**
   * Only the automation timelines lock (2171) is resolved here. Other lock ids go to getTimedLock,
   * which this class overrides to call back here.
   */
  protected ModelLock getLock(ClipContentTimelineNode paramClipContentTimeline, int paramInt)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramClipContentTimeline != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(paramInt != 0));
    switch (paramInt) {
    case 2171:
      return paramClipContentTimeline.getAutomationTimelinesLock();
    }

    return super.getTimedLock(paramClipContentTimeline, paramInt);
  }

  // Overrides of the generic dispatchers that forward to the typed methods above.

  @Override
  protected ModelLock getTimedLock(TimedContainer paramTimedContainer, int paramInt) {
    // The overrides below cast the generic container or resource to ClipContentTimelineNode, then hand
    // it to the typed method, so calls through the base API reach the switches above.
    return getLock((ClipContentTimelineNode)paramTimedContainer, paramInt);
  }

  @Override
  public Object callTimedFunction(TimedContainer paramTimedContainer, int paramInt, List paramList) {
    return callFunction((ClipContentTimelineNode)paramTimedContainer, paramInt, paramList);
  }

  @Override
  public void setTimedRefField(TimedContainer paramTimedContainer, int paramInt, ParameterValue paramParameterValue) {
    setRefField((ClipContentTimelineNode)paramTimedContainer, paramInt, paramParameterValue);
  }

  @Override
  public void setTimedRefProperty(TimedContainer paramTimedContainer, int paramInt, ParameterValue paramParameterValue) {
    setRefProperty((ClipContentTimelineNode)paramTimedContainer, paramInt, paramParameterValue);
  }

  @Override
  public void setTimedDoubleValue(TimedContainer paramTimedContainer, int paramInt, double paramDouble) {
    setDoubleValue((ClipContentTimelineNode)paramTimedContainer, paramInt, paramDouble);
  }

  @Override
  public double getTimedDoubleProperty(TimedContainer paramTimedContainer, int paramInt) {
    return getDoubleProperty((ClipContentTimelineNode)paramTimedContainer, paramInt);
  }

  @Override
  protected void setTimedDoubleParameter(TimedContainer paramTimedContainer, int paramInt, double paramDouble) {
    setDoubleParameter((ClipContentTimelineNode)paramTimedContainer, paramInt, paramDouble);
  }

  @Override
  protected void setObjectIntProperty(ModelObject paramModelObject, int paramInt1, int paramInt2) {
    setIntProperty((ClipContentTimelineNode)paramModelObject, paramInt1, paramInt2);
  }

  @Override
  public int getObjectIntProperty(ModelObject paramModelObject, int paramInt) {
    return getIntProperty((ClipContentTimelineNode)paramModelObject, paramInt);
  }

  @Override
  protected ModelLock getResourceLock(Res paramRes, int paramInt) {
    // The resource path and the timed path both resolve to the same getLock.
    return getLock((ClipContentTimelineNode)paramRes, paramInt);
  }

  @Override
  protected void setResourceValueEvent(Res paramRes, int paramInt, ParameterValue paramParameterValue) {
    setValueEvent((ClipContentTimelineNode)paramRes, paramInt, paramParameterValue);
  }

  @Override
  protected void setResourceValueAction(Res paramRes, int paramInt, ParameterValue paramParameterValue) {
    setValueAction((ClipContentTimelineNode)paramRes, paramInt, paramParameterValue);
  }

  @Override
  protected void setResourceObjectValue(Res paramRes, int paramInt, Object paramObject) {
    setObjectValue((ClipContentTimelineNode)paramRes, paramInt, paramObject);
  }

  @Override
  protected Object createResourceObject(Res paramRes, int paramInt, Object[] paramArrayOfObject) {
    return createObject((ClipContentTimelineNode)paramRes, paramInt, paramArrayOfObject);
  }

  @Override
  public Object callResourceFunction(Res paramRes, int paramInt, List paramList) {
    return callFunction((ClipContentTimelineNode)paramRes, paramInt, paramList);
  }

  @Override
  protected void setResourceHandleParameter(Res paramRes, int paramInt, ActionRef paramActionRef) {
    setHandleParameter((ClipContentTimelineNode)paramRes, paramInt, paramActionRef);
  }

  @Override
  protected void setResourceHandleProperty(Res paramRes, int paramInt, ActionRef paramActionRef) {
    setHandleProperty((ClipContentTimelineNode)paramRes, paramInt, paramActionRef);
  }

  @Override
  protected void runResourceAction(Res paramRes, int paramInt) {
    runAction((ClipContentTimelineNode)paramRes, paramInt);
  }

  @Override
  protected void setResourceItemAtFlag(Res paramRes, int paramInt1, ModelObject paramModelObject, int paramInt2, boolean paramBoolean) {
    setItemAtFlag((ClipContentTimelineNode)paramRes, paramInt1, paramModelObject, paramInt2, paramBoolean);
  }

  @Override
  protected void setResourceItemAt(Res paramRes, int paramInt1, ModelObject paramModelObject, int paramInt2) {
    setItemAt((ClipContentTimelineNode)paramRes, paramInt1, paramModelObject, paramInt2);
  }

  @Override
  public int getResourceItemIndex(Res paramRes, int paramInt, ModelObject paramModelObject) {
    return getItemIndex((ClipContentTimelineNode)paramRes, paramInt, paramModelObject);
  }

  @Override
  public ModelObject addResourceItem(Res paramRes, int paramInt1, int paramInt2) {
    return addItem((ClipContentTimelineNode)paramRes, paramInt1, paramInt2);
  }

  @Override
  public int getResourceListLength(Res paramRes, int paramInt) {
    return getListLength((ClipContentTimelineNode)paramRes, paramInt);
  }

  @Override
  public List getResourceListProperty(Res paramRes, int paramInt) {
    return getListProperty((ClipContentTimelineNode)paramRes, paramInt);
  }

  @Override
  protected void setResourceListProperty(Res paramRes, int paramInt, List paramList) {
    setListProperty((ClipContentTimelineNode)paramRes, paramInt, paramList);
  }

  @Override
  public void setResourceRefField(Res paramRes, int paramInt, ParameterValue paramParameterValue) {
    setRefField((ClipContentTimelineNode)paramRes, paramInt, paramParameterValue);
  }

  @Override
  public void setResourceRefProperty(Res paramRes, int paramInt, ParameterValue paramParameterValue) {
    setRefProperty((ClipContentTimelineNode)paramRes, paramInt, paramParameterValue);
  }

  @Override
  public void setResourceDoubleValue(Res paramRes, int paramInt, double paramDouble) {
    // This double setter and setTimedDoubleValue both land in setDoubleValue.
    setDoubleValue((ClipContentTimelineNode)paramRes, paramInt, paramDouble);
  }

  @Override
  public void setResourceDoubleProperty(Res paramRes, int paramInt, double paramDouble) {
    setDoubleProperty((ClipContentTimelineNode)paramRes, paramInt, paramDouble);
  }

  @Override
  protected void setResourceDoubleParameter(Res paramRes, int paramInt, double paramDouble) {
    // Both the resource and timed double parameter paths land in setDoubleParameter.
    setDoubleParameter((ClipContentTimelineNode)paramRes, paramInt, paramDouble);
  }

  @Override
  public double getResourceDoubleProperty(Res paramRes, int paramInt) {
    return getDoubleProperty((ClipContentTimelineNode)paramRes, paramInt);
  }

  @Override
  public void setResourceRefValue(Res paramRes, int paramInt, ParameterValue paramParameterValue) {
    setRefValue((ClipContentTimelineNode)paramRes, paramInt, paramParameterValue);
  }

  @Override
  public void setResourceRefParameter(Res paramRes, int paramInt, ParameterValue paramParameterValue) {
    setRefParameter((ClipContentTimelineNode)paramRes, paramInt, paramParameterValue);
  }

  @Override
  public void setResourceIntValue(Res paramRes, int paramInt1, int paramInt2) {
    setIntValue((ClipContentTimelineNode)paramRes, paramInt1, paramInt2);
  }

  @Override
  public void setResourceIntParameter(Res paramRes, int paramInt1, int paramInt2) {
    setIntParameter((ClipContentTimelineNode)paramRes, paramInt1, paramInt2);
  }

  @Override
  protected void setResourceIntProperty(Res paramRes, int paramInt1, int paramInt2) {
    // Shares setIntProperty with setObjectIntProperty, so both routes write the same field for id
    // 7499.
    setIntProperty((ClipContentTimelineNode)paramRes, paramInt1, paramInt2);
  }

  @Override
  public int getResourceIntProperty(Res paramRes, int paramInt) {
    return getIntProperty((ClipContentTimelineNode)paramRes, paramInt);
  }

  @Override
  public void setResourceRefTarget(Res paramRes, int paramInt, ParameterValue paramParameterValue) {
    setRefTarget((ClipContentTimelineNode)paramRes, paramInt, paramParameterValue);
  }

  @Override
  public void setResourceRefEvent(Res paramRes, int paramInt, ParameterValue paramParameterValue) {
    setRefEvent((ClipContentTimelineNode)paramRes, paramInt, paramParameterValue);
  }

  @Override
  public void setResourceBooleanParameter(Res paramRes, int paramInt, boolean paramBoolean) {
    setBooleanParameter((ClipContentTimelineNode)paramRes, paramInt, paramBoolean);
  }

  @Override
  public void setResourceBooleanProperty(Res paramRes, int paramInt, boolean paramBoolean) {
    setBooleanProperty((ClipContentTimelineNode)paramRes, paramInt, paramBoolean);
  }

  @Override
  protected void setResourceBooleanField(Res paramRes, int paramInt, boolean paramBoolean) {
    setBooleanField((ClipContentTimelineNode)paramRes, paramInt, paramBoolean);
  }

  @Override
  public boolean getResourceBooleanProperty(Res paramRes, int paramInt) {
    return getBooleanProperty((ClipContentTimelineNode)paramRes, paramInt);
  }
}
