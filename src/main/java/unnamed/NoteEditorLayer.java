/*
 * Describes a persistent editor-layer model type whose state objects are SortedSpanBase instances.
 * It owns a lock flag, a list of shown note lanes and four actions, and routes generic property
 * access to those objects by numeric property id. Each property descriptor is built lazily by its
 * getter and cached in a static field, and registerPropertyList adds them after the inherited
 * ones. Each typed accessor switches on the id, handles the ids of the descriptors built here on
 * the SortedSpanBase, and passes any other id to the matching EditorLayerBase dispatch method. The
 * dispatch overrides at the end cast the incoming object to SortedSpanBase and call these typed
 * accessors, so the base class's generic calls reach this layer first.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class NoteEditorLayer extends EditorLayerBase
{
  /**
   * Shared singleton. Every descriptor built below names it as owner, so descriptors stay tied to
   * this instance even when a subclass instance uses them.
   */
  public static final NoteEditorLayer INSTANCE = new NoteEditorLayer();
  /**
   * Static initializers run in source order, so these null assignments run after INSTANCE is
   * built. A descriptor created while INSTANCE was being constructed would be dropped and rebuilt
   * on the next getter call.
   */
  private static ObjectParameter selectionProperty = null;
  private static BooleanParameter2 lockedProperty = null;
  private static ListSetting shownNoteLanesProperty = null;
  private static ActionParameter instrumentLayerProperty = null;
  private static ActionParameter audioLayerProperty = null;
  private static ActionParameter addShownNoteLaneAction = null;
  private static ActionParameter removeShownNoteLaneAction = null;
  
  /**
   * Private, so outside code gets this exact class only through INSTANCE. It registers under key
   * note_editor_layer with id 896.
   */
  private NoteEditorLayer()
  {
    super("note_editor_layer", 896);
  }
  
  /**
   * Lets subclasses register under their own key and id while reusing the property set and
   * dispatch below.
   */
  protected NoteEditorLayer(String key, int id)
  {
    super(key, id);
  }
  
  @Override
  public void registerProperties()
  {
    registerPropertyList(properties);
  }
  
  /**
   * Inherited properties are added first, then the six declared here in a fixed order. The
   * selection descriptor is not added by this method.
   */
  @Override
  protected void registerPropertyList(List list)
  {
    super.registerPropertyList(list);
    addProperty(getLockedProperty(), list);
    addProperty(getShownNoteLanesProperty(), list);
    addProperty(getInstrumentLayerProperty(), list);
    addProperty(getAudioLayerProperty(), list);
    addProperty(getAddShownNoteLaneAction(), list);
    addProperty(getRemoveShownNoteLaneAction(), list);
  }
  
  @Override
  public void reset()
  {
    super.reset();
  }
  
  /**
   * Matches the cast to SortedSpanBase that every dispatch override at the end of the class
   * performs.
   */
  @Override
  public Class getStateClass()
  {
    return SortedSpanBase.class;
  }
  
  @Override
  public boolean isPersistent()
  {
    return true;
  }
  
  @Override
  public String getTypeName()
  {
    return "selection";
  }
  
  @Override
  public ObjectParameter getSelectionProperty()
  {
    if (selectionProperty == null)
    {
      // Built on the first call with id 4440 and WEAK reference strength, then flagged not_engine.
      // Later calls return the cached object.
      selectionProperty = new ObjectParameter("editor_selection", 4440, INSTANCE, EditorScope.INSTANCE, ReferenceStrength.WEAK, "editor_selection", true, 387);
      
      selectionProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    // Wrapped in assert, so this check runs only when assertions are enabled. The same holds for
    // every assert in this class.
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(selectionProperty != null));
    return selectionProperty;
  }
  
  public BooleanParameter2 getLockedProperty()
  {
    if (lockedProperty == null) {
      // Id 4380 is the case that every boolean and value-holder accessor below switches on to
      // reach the locked state. Unlike the other descriptors here, it gets no not_engine
      // attribute.
      lockedProperty = new BooleanParameter2("is_locked", 4380, INSTANCE, false, 394);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(lockedProperty != null));
    return lockedProperty;
  }
  
  public ListSetting getShownNoteLanesProperty()
  {
    if (shownNoteLanesProperty == null)
    {
      // Id 4693 is the case handled by the list, count, lane and reference accessors below. It
      // uses STRONG reference strength, with DefaultLaneValue.INSTANCE passed in.
      shownNoteLanesProperty = new ListSetting("shown_note_lanes_in_current_editor_session", 4693, INSTANCE, DefaultLaneValue.INSTANCE, ReferenceStrength.STRONG, "shown_note_lane_in_current_editor_session", 0, null, 417);
      
      shownNoteLanesProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(shownNoteLanesProperty != null));
    return shownNoteLanesProperty;
  }
  
  public ActionParameter getInstrumentLayerProperty()
  {
    if (instrumentLayerProperty == null)
    {
      // Query action with no arguments and a boolean result. invokeListAction answers its id 4426
      // from isInstrumentLayer.
      instrumentLayerProperty = new ActionParameter("is_instrument_layer", 4426, INSTANCE, BoolType.getInstance(), new ActionArgument[0], false);
      
      instrumentLayerProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(instrumentLayerProperty != null));
    return instrumentLayerProperty;
  }
  
  public ActionParameter getAudioLayerProperty()
  {
    if (audioLayerProperty == null)
    {
      // Same shape as the instrument query. Its id 4427 maps to isAudioLayer in invokeListAction.
      audioLayerProperty = new ActionParameter("is_audio_layer", 4427, INSTANCE, BoolType.getInstance(), new ActionArgument[0], false);
      
      audioLayerProperty.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(audioLayerProperty != null));
    return audioLayerProperty;
  }
  
  public ActionParameter getAddShownNoteLaneAction()
  {
    if (addShownNoteLaneAction == null)
    {
      // The argument order, channel then key, defines the list positions invokeListAction reads:
      // index 0 is channel and index 1 is key.
      addShownNoteLaneAction = new ActionParameter("add_shown_note_lane", 4694, INSTANCE, VoidType.getInstance(), new ActionArgument[] { new ActionArgument("channel", Int32Type.getInstance()), new ActionArgument("key", Int32Type.getInstance()) }, false);
      
      addShownNoteLaneAction.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(addShownNoteLaneAction != null));
    return addShownNoteLaneAction;
  }
  
  public ActionParameter getRemoveShownNoteLaneAction()
  {
    if (removeShownNoteLaneAction == null)
    {
      // Takes the same two Int32 arguments in the same order as the add action, so callers build
      // both argument lists the same way.
      removeShownNoteLaneAction = new ActionParameter("remove_shown_note_lane", 4695, INSTANCE, VoidType.getInstance(), new ActionArgument[] { new ActionArgument("channel", Int32Type.getInstance()), new ActionArgument("key", Int32Type.getInstance()) }, false);
      
      removeShownNoteLaneAction.setAttribute("not_engine", Boolean.TRUE);
    }
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(removeShownNoteLaneAction != null));
    return removeShownNoteLaneAction;
  }
  
  /**
   * Assigns the locked field directly. setBooleanValue and setBooleanFlag instead go through
   * setLocked and updateLocked. Any other id falls to the base class.
   */
  protected void setBooleanField(SortedSpanBase sortedSpanBase, int param, boolean value)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    switch (param)
    {
    case 4380: 
      sortedSpanBase.locked = value;
      break;
    default: 
      super.dispatchSetBooleanField(sortedSpanBase, param, value);
    }
  }
  
  /**
   * Reads through isLocked rather than the raw field.
   */
  public boolean getBooleanField(SortedSpanBase sortedSpanBase, int param)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    switch (param)
    {
    case 4380: 
      return sortedSpanBase.isLocked();
    }
    return super.dispatchGetBooleanField(sortedSpanBase, param);
  }
  
  public void setBooleanValue(SortedSpanBase sortedSpanBase, int param, boolean value)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    switch (param)
    {
    case 4380: 
      sortedSpanBase.setLocked(value);
      break;
    default: 
      super.dispatchSetBooleanValue(sortedSpanBase, param, value);
    }
  }
  
  /**
   * Third write path for id 4380, via updateLocked. A new boolean property needs a case in the
   * field, value and flag writers so that every route reaches it.
   */
  public void setBooleanFlag(SortedSpanBase sortedSpanBase, int param, boolean value)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    switch (param)
    {
    case 4380: 
      sortedSpanBase.updateLocked(value);
      break;
    default: 
      super.dispatchSetBooleanFlag(sortedSpanBase, param, value);
    }
  }
  
  /**
   * Replaces the locked state's value holder through setLockedValue, while setValueHolderRef below
   * binds one through bindLockedValue.
   */
  public void setValueHolder(SortedSpanBase sortedSpanBase, int param, ParameterValue parameterValue)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    switch (param)
    {
    case 4380: 
      sortedSpanBase.setLockedValue(parameterValue);
      break;
    default: 
      super.dispatchSetValue(sortedSpanBase, param, parameterValue);
    }
  }
  
  public void setValueHolderRef(SortedSpanBase sortedSpanBase, int param, ParameterValue parameterValue)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    switch (param)
    {
    case 4380: 
      sortedSpanBase.bindLockedValue(parameterValue);
      break;
    default: 
      super.dispatchSetValueRef(sortedSpanBase, param, parameterValue);
    }
  }
  
  protected void setListField(SortedSpanBase sortedSpanBase, int param, List list)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    switch (param)
    {
    case 4693: 
      // Stores the caller's list object itself, with no copy made here, so later changes to that
      // list show up in the state.
      sortedSpanBase.shownNoteLanes = list;
      break;
    default: 
      super.dispatchSetListField(sortedSpanBase, param, list);
    }
  }
  
  public List getListField(SortedSpanBase sortedSpanBase, int param)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    switch (param)
    {
    case 4693: 
      return sortedSpanBase.getShownNoteLanes();
    }
    return super.dispatchGetListField(sortedSpanBase, param);
  }
  
  public int getIntField(SortedSpanBase sortedSpanBase, int param)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    switch (param)
    {
    // For the list id, this int slot reports the lane count; for example, three shown lanes give
    // 3.
    case 4693: 
      return sortedSpanBase.getShownNoteLaneCount();
    }
    return super.dispatchGetIntField(sortedSpanBase, param);
  }
  
  public ModelObject getNoteLane(SortedSpanBase sortedSpanBase, int param, int index)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    // Only a negative index is rejected here. The upper bound is left to getShownNoteLane.
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0));
    switch (param)
    {
    case 4693: 
      return sortedSpanBase.getShownNoteLane(index);
    }
    return super.dispatchGetNoteLane(sortedSpanBase, param, index);
  }
  
  public int indexOfNoteLane(SortedSpanBase sortedSpanBase, int param, ModelObject modelObject)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null));
    switch (param)
    {
    case 4693: 
      // The object must pass both casts, to NoteLaneEntry and then to NoteLaneValue, or a
      // ClassCastException is thrown before the lookup.
      return sortedSpanBase.indexOfShownNoteLane((NoteLaneValue)(NoteLaneEntry)modelObject);
    }
    return super.dispatchIndexOfNoteLane(sortedSpanBase, param, modelObject);
  }
  
  protected void setNoteLaneAt(SortedSpanBase sortedSpanBase, int param, ModelObject modelObject, int index)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0));
    switch (param)
    {
    case 4693: 
      // Replaces the entry at index, whereas setNoteLaneFlag inserts at index and passes an extra
      // flag.
      sortedSpanBase.setShownNoteLane((NoteLaneEntry)modelObject, index);
      break;
    default: 
      super.dispatchSetNoteLaneAt(sortedSpanBase, param, modelObject, index);
    }
  }
  
  protected void setNoteLaneFlag(SortedSpanBase sortedSpanBase, int param, ModelObject modelObject, int index, boolean flag)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0));
    switch (param)
    {
    case 4693: 
      // Inserts rather than overwrites, handing the flag to insertShownNoteLane unchanged.
      sortedSpanBase.insertShownNoteLane((NoteLaneEntry)modelObject, index, flag);
      break;
    default: 
      super.dispatchSetNoteLaneFlag(sortedSpanBase, param, modelObject, index, flag);
    }
  }
  
  protected void clearNoteLanes(SortedSpanBase sortedSpanBase, int param)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    switch (param)
    {
    case 4693: 
      sortedSpanBase.clearShownNoteLanes();
      break;
    default: 
      super.dispatchClearNoteLanes(sortedSpanBase, param);
    }
  }
  
  /**
   * Adds a reference for the list id. dispatchSetObjectValue routes here, while dispatchSetObject
   * routes to the removing method below.
   */
  protected void setObjectField(SortedSpanBase sortedSpanBase, int param, ActionRef actionRef)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null));
    switch (param)
    {
    case 4693: 
      sortedSpanBase.addShownNoteLanesRef(actionRef);
      break;
    default: 
      super.dispatchSetObjectValue(sortedSpanBase, param, actionRef);
    }
  }
  
  /**
   * Removes a reference for the list id through removeShownNoteLanesRef.
   */
  protected void setObjectValue(SortedSpanBase sortedSpanBase, int param, ActionRef actionRef)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null));
    switch (param)
    {
    case 4693: 
      sortedSpanBase.removeShownNoteLanesRef(actionRef);
      break;
    default: 
      super.dispatchSetObject(sortedSpanBase, param, actionRef);
    }
  }
  
  // Runs the action with the given id; add/remove take (channel, key) as arguments.
  public Object invokeListAction(SortedSpanBase sortedSpanBase, int param, List list)
  {
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(sortedSpanBase != null));
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(param != 0));
    switch (param)
    {
    case 4426: 
      return sortedSpanBase.isInstrumentLayer();
    case 4427: 
      return sortedSpanBase.isAudioLayer();
    case 4694: 
      // Elements are cast to Integer and unboxed, so a list [2, 64] calls addShownNoteLane(2, 64).
      // Fewer than two elements throws IndexOutOfBoundsException, and a null element throws
      // NullPointerException.
      sortedSpanBase.addShownNoteLane(((Integer)list.get(0)).intValue(), ((Integer)list.get(1)).intValue());
      
      // Void actions return null, while the two layer queries return an autoboxed Boolean.
      return null;
    case 4695: 
      sortedSpanBase.removeShownNoteLane(((Integer)list.get(0)).intValue(), ((Integer)list.get(1)).intValue());
      
      return null;
    // Id 4392 has no descriptor built in this class. It is answered here from getLayerKind and
    // never reaches the base dispatch.
    case 4392: 
      return sortedSpanBase.getLayerKind();
    }
    return super.dispatchListAction(sortedSpanBase, param, list);
  }
  
  /**
   * Both list entry points funnel into invokeListAction. The cast throws ClassCastException if the
   * model is not a SortedSpanBase.
   */
  @Override
  public Object dispatchListAction(EditorTarget model, int param, List list)
  {
    return invokeListAction((SortedSpanBase)model, param, list);
  }
  
  @Override
  public Object dispatchListGet(Res res, int param, List list)
  {
    return invokeListAction((SortedSpanBase)res, param, list);
  }
  
  /**
   * Each override from here on only casts and forwards to the typed method of the same kind. An id
   * the typed method does not recognise goes on to the EditorLayerBase version through super.
   */
  @Override
  protected void dispatchSetObject(Res res, int param, ActionRef actionRef)
  {
    setObjectValue((SortedSpanBase)res, param, actionRef);
  }
  
  @Override
  protected void dispatchSetObjectValue(Res res, int param, ActionRef actionRef)
  {
    setObjectField((SortedSpanBase)res, param, actionRef);
  }
  
  @Override
  protected void dispatchClearNoteLanes(Res res, int param)
  {
    clearNoteLanes((SortedSpanBase)res, param);
  }
  
  @Override
  protected void dispatchSetNoteLaneFlag(Res res, int param, ModelObject modelObject, int index, boolean flag)
  {
    setNoteLaneFlag((SortedSpanBase)res, param, modelObject, index, flag);
  }
  
  @Override
  protected void dispatchSetNoteLaneAt(Res res, int param, ModelObject modelObject, int index)
  {
    setNoteLaneAt((SortedSpanBase)res, param, modelObject, index);
  }
  
  @Override
  public int dispatchIndexOfNoteLane(Res res, int param, ModelObject modelObject)
  {
    return indexOfNoteLane((SortedSpanBase)res, param, modelObject);
  }
  
  @Override
  public ModelObject dispatchGetNoteLane(Res res, int param, int index)
  {
    return getNoteLane((SortedSpanBase)res, param, index);
  }
  
  @Override
  public int dispatchGetIntField(Res res, int param)
  {
    return getIntField((SortedSpanBase)res, param);
  }
  
  @Override
  public List dispatchGetListField(Res res, int param)
  {
    return getListField((SortedSpanBase)res, param);
  }
  
  @Override
  protected void dispatchSetListField(Res res, int param, List list)
  {
    setListField((SortedSpanBase)res, param, list);
  }
  
  @Override
  public void dispatchSetValueRef(Res res, int param, ParameterValue parameterValue)
  {
    setValueHolderRef((SortedSpanBase)res, param, parameterValue);
  }
  
  @Override
  public void dispatchSetValue(Res res, int param, ParameterValue parameterValue)
  {
    setValueHolder((SortedSpanBase)res, param, parameterValue);
  }
  
  @Override
  public void dispatchSetBooleanFlag(Res res, int param, boolean value)
  {
    setBooleanFlag((SortedSpanBase)res, param, value);
  }
  
  @Override
  public void dispatchSetBooleanValue(Res res, int param, boolean value)
  {
    setBooleanValue((SortedSpanBase)res, param, value);
  }
  
  @Override
  protected void dispatchSetBooleanField(Res res, int param, boolean value)
  {
    setBooleanField((SortedSpanBase)res, param, value);
  }
  
  @Override
  public boolean dispatchGetBooleanField(Res res, int param)
  {
    return getBooleanField((SortedSpanBase)res, param);
  }
}
