/*
 * A single descriptor for the "rendering_task" schema item (id 841) that declares its fields and
 * events and routes field access by numeric id to RenderingState objects. Each descriptor getter
 * builds its parameter object on the first call and caches it in a static field, and addChildren
 * registers all twelve with the hierarchy. The generic Res-typed overrides cast to RenderingState
 * and forward to typed overloads. Each overload switches on the field id and hands any id it does
 * not know to the superclass. The numeric ids in the switches must match the ids given to the
 * descriptors, e.g. 4077 for progress.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class RenderingTask extends ItemDescriptor {

  /**
   * INSTANCE is built before the static fields below get their null initializers, so a descriptor
   * created during the constructor would be set back to null.
   */
  public static final RenderingTask INSTANCE = new RenderingTask();

  /**
   * Each cache is null until its getter first runs, and from then on the one object is shared by
   * every RenderingState.
   */
  private static ListSetting subTasks = null;
  private static DoubleSetting2 startBeatTime = null;
  private static DoubleSetting2 endBeatTime = null;
  private static BooleanParameter2 isCurrentlyRendering = null;
  private static DoubleSetting2 progress = null;
  private static ObjectParameter engineSharedMemoryHelper = null;
  private static BooleanParameter2 realTime = null;
  private static ObjectParameter encodingSettings = null;
  private static ObjectParameter metadata = null;
  private static ActionParameter startedRenderingEvent = null;
  private static ActionParameter addWarpMarkerEvent = null;
  private static ActionParameter finishedRenderingEvent = null;

  private RenderingTask() {
    // Registers this descriptor under the name "rendering_task" with id 841.
    super("rendering_task", 841);
  }

  @Override
  public void refreshChildren() {
    // Rebuilds the children from the parents that the schema hierarchy reports.
    addChildren(getSchema().getHierarchy().getParents());
  }

  @Override
  protected void addChildren(final List hierarchyParents) {
    // Inherited children are added first, then the twelve declared here in this order.
    super.addChildren(hierarchyParents);
    addChild(this.getSubTasksDescriptor(), hierarchyParents);
    addChild(this.getStartBeatTimeDescriptor(), hierarchyParents);
    addChild(this.getEndBeatTimeDescriptor(), hierarchyParents);
    addChild(this.getIsCurrentlyRenderingDescriptor(), hierarchyParents);
    addChild(this.getProgressDescriptor(), hierarchyParents);
    addChild(this.getEngineSharedMemoryHelperDescriptor(), hierarchyParents);
    addChild(this.getRealTimeDescriptor(), hierarchyParents);
    addChild(this.getEncodingSettingsDescriptor(), hierarchyParents);
    addChild(this.getMetadataDescriptor(), hierarchyParents);
    addChild(this.getStartedRenderingEventDescriptor(), hierarchyParents);
    addChild(this.getAddWarpMarkerEventDescriptor(), hierarchyParents);
    addChild(this.getFinishedRenderingEventDescriptor(), hierarchyParents);
  }

  @Override
  public void onReset() {
    // Adds nothing beyond the superclass reset.
    super.onReset();
  }

  @Override
  public Class getRenderingClass() {
    return RenderingState.class;
  }

  /**
   * Returns a new RenderingState on each call; createObject goes through here, so overriding this
   * changes what the framework creates.
   */
  protected RenderingState createRendering() {
    return new RenderingState();
  }

  @Override
  public boolean isTopLevel() {
    return false;
  }

  @Override
  public String getTaskName() {
    return "rendering";
  }

  /**
   * A list setting with id 4072, whose items are described by SubTaskDescriptor with strong
   * references and the item name "sub_task"; the list overloads below handle this id.
   */
  public ListSetting getSubTasksDescriptor() {
    if (subTasks == null) {
      subTasks = new ListSetting("sub_tasks", 4072, INSTANCE, SubTaskDescriptor.INSTANCE, ReferenceStrength.STRONG, "sub_task", 0, null, 392);
    }

    // With assertions disabled this whole expression, the null check included, is not evaluated.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(subTasks != null);
    return subTasks;
  }

  public DoubleSetting2 getStartBeatTimeDescriptor() {
    if (startBeatTime == null) {
      // Id 4073 is written by setDoubleField and read by getDouble, but setDouble and bindDouble
      // pass it to the superclass.
      startBeatTime = new DoubleSetting2("start_beat_time", 4073, INSTANCE, null, 264, null, null);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(startBeatTime != null);
    return startBeatTime;
  }

  public DoubleSetting2 getEndBeatTimeDescriptor() {
    if (endBeatTime == null) {
      // Id 4074 is routed just like start_beat_time: direct field write and getter read here, with
      // setDouble and binding left to the superclass.
      endBeatTime = new DoubleSetting2("end_beat_time", 4074, INSTANCE, null, 264, null, null);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(endBeatTime != null);
    return endBeatTime;
  }

  public BooleanParameter2 getIsCurrentlyRenderingDescriptor() {
    if (isCurrentlyRendering == null) {
      // Id 4125 is the one boolean that setBoolean, bindBoolean and unbindBoolean handle here.
      isCurrentlyRendering = new BooleanParameter2("is_currently_rendering", 4125, INSTANCE, false, 136);
      // Attributes are set only when the descriptor is created, so they hold for the shared cached
      // object.
      isCurrentlyRendering.setAttribute("dont_send_to_slave", Boolean.TRUE);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(isCurrentlyRendering != null);
    return isCurrentlyRendering;
  }

  public DoubleSetting2 getProgressDescriptor() {
    if (progress == null) {
      // Passes 0.0D, 0.0D and 1.0D where the beat-time settings pass nulls; id 4077 is the only
      // double that setDouble and the bind methods handle here.
      progress = new DoubleSetting2("progress", 4077, INSTANCE, 0.0D, 389, 0.0D, 1.0D);
      progress.setAttribute("not_engine", Boolean.TRUE);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(progress != null);
    return progress;
  }

  public ObjectParameter getEngineSharedMemoryHelperDescriptor() {
    if (engineSharedMemoryHelper == null) {
      // Values for id 4522 are cast to Defaults in setObjectField.
      engineSharedMemoryHelper = new ObjectParameter("engine_shared_memory_helper", 4522, INSTANCE, ReferenceDefault.INSTANCE, ReferenceStrength.STRONG, "engine_shared_memory_helper", true, 257);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(engineSharedMemoryHelper != null);
    return engineSharedMemoryHelper;
  }

  public BooleanParameter2 getRealTimeDescriptor() {
    if (realTime == null) {
      // Id 7096 has a direct field write and a getter here, but setBoolean and the bind methods
      // pass it to the superclass.
      realTime = new BooleanParameter2("real_time", 7096, INSTANCE, null, 264);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(realTime != null);
    return realTime;
  }

  public ObjectParameter getEncodingSettingsDescriptor() {
    if (encodingSettings == null) {
      // Values for id 11817 are cast to EncodingSettings in setObjectField.
      encodingSettings = new ObjectParameter("encoding_settings", 11817, INSTANCE, AudioEncodingSettings.INSTANCE, ReferenceStrength.STRONG, "encoding_settings", true, 264);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(encodingSettings != null);
    return encodingSettings;
  }

  public ObjectParameter getMetadataDescriptor() {
    if (metadata == null) {
      // Values for id 14372 are cast to Metadata in setObjectField.
      metadata = new ObjectParameter("metadata", 14372, INSTANCE, RenderingMetadata.INSTANCE, ReferenceStrength.STRONG, "metadata", true, 264);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(metadata != null);
    return metadata;
  }

  public ActionParameter getStartedRenderingEventDescriptor() {
    if (startedRenderingEvent == null) {
      // A void event with no arguments; invokeAction maps id 4342 to onStartedRendering.
      startedRenderingEvent = new ActionParameter("started_rendering", 4342, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(startedRenderingEvent != null);
    return startedRenderingEvent;
  }

  public ActionParameter getAddWarpMarkerEventDescriptor() {
    if (addWarpMarkerEvent == null) {
      // The argument order here, beats then time, is the order invokeAction reads from the
      // argument list, by position, as Doubles.
      addWarpMarkerEvent = new ActionParameter("add_warp_marker", 7493, INSTANCE, VoidType.instance(), new ActionArgument[]{new ActionArgument("beats_since_start", DoubleType.instance()), new ActionArgument("time_since_start", DoubleType.instance())}, false);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(addWarpMarkerEvent != null);
    return addWarpMarkerEvent;
  }

  public ActionParameter getFinishedRenderingEventDescriptor() {
    if (finishedRenderingEvent == null) {
      // invokeAction reads the boolean from position 0 and turns position 1 into the reason
      // string.
      finishedRenderingEvent = new ActionParameter("finished_rendering", 4343, INSTANCE, VoidType.instance(), new ActionArgument[]{new ActionArgument("was_successful", BoolType.instance()), new ActionArgument("reason", StringType.instance())}, false);
    }

    assert FloatCoreEnumRegistry.isCodeGenEnabled(finishedRenderingEvent != null);
    return finishedRenderingEvent;
  }

  /**
   * Writes the field directly and skips the RenderingState setter; e.g. id 4074 with 16.0 sets
   * endBeatTime to 16.0, and an unknown id goes to the superclass.
   */
  protected void setDoubleField(RenderingState renderingState, int id, double value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4073:
        renderingState.startBeatTime = value;
        return;
      case 4074:
        renderingState.endBeatTime = value;
        return;
      case 4077:
        renderingState.progress = value;
        return;
      default:
        super.setDoubleField(renderingState, id, value);
        return;
    }
  }

  /**
   * Reads through the RenderingState getters rather than the raw fields.
   */
  public double getDouble(RenderingState renderingState, int id) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4073:
        return renderingState.getStartBeatTime();
      case 4074:
        return renderingState.getEndBeatTime();
      case 4077:
        return renderingState.getProgress();
      default:
        return super.getDouble(renderingState, id);
    }
  }

  /**
   * Only progress goes through RenderingState.setProgress; a setDouble on 4073 or 4074 reaches the
   * superclass instead.
   */
  public void setDouble(RenderingState renderingState, int id, double value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4077:
        renderingState.setProgress(value);
        return;
      default:
        super.setDouble(renderingState, id, value);
    }
  }

  /**
   * Binding a parameter value is supported only for progress; other ids go to the superclass.
   */
  public void bindDouble(RenderingState renderingState, int id, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4077:
        renderingState.bindProgress(value);
        return;
      default:
        super.bindDouble(renderingState, id, value);
    }
  }

  /**
   * Undoes bindDouble for progress only.
   */
  public void unbindDouble(RenderingState renderingState, int id, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4077:
        renderingState.unbindProgress(value);
        return;
      default:
        super.unbindDouble(renderingState, id, value);
    }
  }

  /**
   * Direct field writes for 4125 and 7096, skipping the setters.
   */
  protected void setBooleanField(RenderingState renderingState, int id, boolean value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4125:
        renderingState.currentlyRendering = value;
        return;
      case 7096:
        renderingState.realTime = value;
        return;
      default:
        super.setBooleanField(renderingState, id, value);
        return;
    }
  }

  /**
   * Reads both booleans through their getters.
   */
  public boolean getBoolean(RenderingState renderingState, int id) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4125:
        return renderingState.isCurrentlyRendering();
      case 7096:
        return renderingState.isRealTime();
      default:
        return super.getBoolean(renderingState, id);
    }
  }

  /**
   * Only 4125 goes through setCurrentlyRendering; 7096 goes to the superclass.
   */
  public void setBoolean(RenderingState renderingState, int id, boolean value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4125:
        renderingState.setCurrentlyRendering(value);
        return;
      default:
        super.setBoolean(renderingState, id, value);
    }
  }

  /**
   * Only 4125 can be bound to a parameter value here.
   */
  public void bindBoolean(RenderingState renderingState, int id, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4125:
        renderingState.bindCurrentlyRendering(value);
        return;
      default:
        super.bindBoolean(renderingState, id, value);
    }
  }

  public void unbindBoolean(RenderingState renderingState, int id, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4125:
        renderingState.unbindCurrentlyRendering(value);
        return;
      default:
        super.unbindBoolean(renderingState, id, value);
    }
  }

  /**
   * A value of the wrong type throws a ClassCastException, while a null value passes the casts and
   * clears the field.
   */
  protected void setObjectField(RenderingState renderingState, int id, ModelObject value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4522:
        renderingState.engineSharedMemoryHelper = (Defaults)value;
        return;
      case 11817:
        renderingState.encodingSettings = (EncodingSettings)value;
        return;
      case 14372:
        renderingState.metadata = (Metadata)value;
        return;
      default:
        super.setObjectField(renderingState, id, value);
        return;
    }
  }

  /**
   * Returns the current objects through the RenderingState getters.
   */
  public ModelObject getObject(RenderingState renderingState, int id) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4522:
        return renderingState.getEngineSharedMemoryHelper();
      case 11817:
        return renderingState.getEncodingSettings();
      case 14372:
        return renderingState.getMetadata();
      default:
        return super.getObject(renderingState, id);
    }
  }

  /**
   * Stores the given list itself as the sub-task list, with no per-item checks.
   */
  protected void setListField(RenderingState renderingState, int id, List value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4072:
        renderingState.subTasks = value;
        return;
      default:
        super.setListField(renderingState, id, value);
    }
  }

  public List getList(RenderingState renderingState, int id) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4072:
        return renderingState.getSubTasks();
      default:
        return super.getList(renderingState, id);
    }
  }

  /**
   * Counts through getSubTaskCount, not through the list from getList.
   */
  public int getListSize(RenderingState renderingState, int id) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4072:
        return renderingState.getSubTaskCount();
      default:
        return super.getListSize(renderingState, id);
    }
  }

  public ModelObject getListItem(RenderingState renderingState, int id, int index) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    // Only the lower bound is asserted; any upper bound is left to getSubTask.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
    switch (id) {
      case 4072:
        return renderingState.getSubTask(index);
      default:
        return super.getListItem((Res)renderingState, id, index);
    }
  }

  public int indexOfListItem(RenderingState renderingState, int id, ModelObject item) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
    switch (id) {
      case 4072:
        // The item must be a SubTaskObject, or the cast throws.
        return renderingState.indexOfSubTask((SubTaskBase)(SubTaskObject)item);
      default:
        return super.indexOfListItem(renderingState, id, item);
    }
  }

  /**
   * The item must be a SubTaskObject, or the cast throws.
   */
  protected void addListItem(RenderingState renderingState, int id, ModelObject item, int index) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
    switch (id) {
      case 4072:
        renderingState.addSubTask((SubTaskObject)item, index);
        return;
      default:
        super.addListItem(renderingState, id, item, index);
    }
  }

  /**
   * The flag is passed unchanged to insertSubTask.
   */
  protected void insertListItem(RenderingState renderingState, int id, ModelObject item, int index, boolean flag) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
    switch (id) {
      case 4072:
        renderingState.insertSubTask((SubTaskObject)item, index, flag);
        return;
      default:
        super.insertListItem(renderingState, id, item, index, flag);
    }
  }

  /**
   * Only the sub-task list (4072) is cleared here.
   */
  protected void clearList(RenderingState renderingState, int id) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4072:
        renderingState.clearSubTasks();
        return;
      default:
        super.clearList((Res)renderingState, id);
    }
  }

  /**
   * Adds a reference on the sub-task list; removeListRef undoes it for the same id.
   */
  protected void addListRef(RenderingState renderingState, int id, ActionRef actionRef) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
    switch (id) {
      case 4072:
        renderingState.addSubTasksRef(actionRef);
        return;
      default:
        super.addListRef(renderingState, id, actionRef);
    }
  }

  protected void removeListRef(RenderingState renderingState, int id, ActionRef actionRef) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
    switch (id) {
      case 4072:
        renderingState.removeSubTasksRef(actionRef);
        return;
      default:
        super.removeListRef(renderingState, id, actionRef);
    }
  }

  /**
   * Arguments are read by position and cast: e.g. id 4343 with [Boolean.TRUE, "done"] calls
   * onFinishedRendering(true, "done"). A shorter list throws IndexOutOfBoundsException, and an
   * Integer where a Double is expected throws ClassCastException.
   */
  public Object invokeAction(RenderingState renderingState, int id, List arguments) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(renderingState != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
    switch (id) {
      case 4342:
        renderingState.onStartedRendering();
        return null;
      case 4343:
        // A null reason throws a NullPointerException at toString.
        renderingState.onFinishedRendering(((Boolean)arguments.get(0)).booleanValue(), arguments.get(1).toString());
        return null;
      case 7493:
        renderingState.onAddWarpMarker(((Double)arguments.get(0)).doubleValue(), ((Double)arguments.get(1)).doubleValue());
        return null;
      default:
        return super.invokeAction(renderingState, id, arguments);
    }
  }

  /**
   * This and the Res overrides below are the framework's entry points; each casts to
   * RenderingState, so a Res of another type throws a ClassCastException.
   */
  @Override
  public Object invokeAction(Res res, int id, List arguments) {
    return invokeAction((RenderingState)res, id, arguments);
  }

  @Override
  protected void removeListRef(Res res, int id, ActionRef actionRef) {
    removeListRef((RenderingState)res, id, actionRef);
  }

  @Override
  protected void addListRef(Res res, int id, ActionRef actionRef) {
    addListRef((RenderingState)res, id, actionRef);
  }

  @Override
  protected void clearList(Res res, int id) {
    clearList((RenderingState)res, id);
  }

  @Override
  protected void insertListItem(Res res, int id, ModelObject item, int index, boolean flag) {
    insertListItem((RenderingState)res, id, item, index, flag);
  }

  @Override
  protected void addListItem(Res res, int id, ModelObject item, int index) {
    addListItem((RenderingState)res, id, item, index);
  }

  @Override
  public int indexOfListItem(Res res, int id, ModelObject item) {
    return indexOfListItem((RenderingState)res, id, item);
  }

  @Override
  public ModelObject getListItem(Res res, int id, int index) {
    return getListItem((RenderingState)res, id, index);
  }

  @Override
  public int getListSize(Res res, int id) {
    return getListSize((RenderingState)res, id);
  }

  @Override
  public List getList(Res res, int id) {
    return getList((RenderingState)res, id);
  }

  @Override
  protected void setListField(Res res, int id, List value) {
    setListField((RenderingState)res, id, value);
  }

  @Override
  protected void setObjectField(Res res, int id, ModelObject value) {
    setObjectField((RenderingState)res, id, value);
  }

  @Override
  public ModelObject getObject(Res res, int id) {
    return getObject((RenderingState)res, id);
  }

  @Override
  public void unbindDouble(Res res, int id, ParameterValue value) {
    unbindDouble((RenderingState)res, id, value);
  }

  @Override
  public void bindDouble(Res res, int id, ParameterValue value) {
    bindDouble((RenderingState)res, id, value);
  }

  @Override
  public void setDouble(Res res, int id, double value) {
    setDouble((RenderingState)res, id, value);
  }

  @Override
  protected void setDoubleField(Res res, int id, double value) {
    setDoubleField((RenderingState)res, id, value);
  }

  @Override
  public double getDouble(Res res, int id) {
    return getDouble((RenderingState)res, id);
  }

  @Override
  public void unbindBoolean(Res res, int id, ParameterValue value) {
    unbindBoolean((RenderingState)res, id, value);
  }

  @Override
  public void bindBoolean(Res res, int id, ParameterValue value) {
    bindBoolean((RenderingState)res, id, value);
  }

  @Override
  public void setBoolean(Res res, int id, boolean value) {
    setBoolean((RenderingState)res, id, value);
  }

  @Override
  protected void setBooleanField(Res res, int id, boolean value) {
    setBooleanField((RenderingState)res, id, value);
  }

  @Override
  public boolean getBoolean(Res res, int id) {
    return getBoolean((RenderingState)res, id);
  }

  /**
   * The framework creates objects through createRendering, so each call yields a fresh
   * RenderingState.
   */
  @Override
  protected ModelObject createObject() {
    return createRendering();
  }

}
