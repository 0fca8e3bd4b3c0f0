/*
 * Singleton type descriptor for a task list widget in the control_surface_editor namespace, a
 * subtype of BaseItemType, with one declared member: the task_list resource reference, id 12296.
 * Reference reads and writes arrive through the Res, Target and ItemAccess overrides, which cast
 * to TaskListWidgetObject and forward to getEditorValue or applyTaskListValue; ids those two
 * methods do not handle go to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class TaskListWidget extends BaseItemType {
 public static final TaskListWidget INSTANCE = new TaskListWidget();

 /**
  * Null until getTaskListParameter first runs; static, so shared by all instances.
  */
 private static ObjectParameter taskListParameter = null;

 private TaskListWidget() {
  super("task_list_widget", 4272);
 }

 @Override
 public void initialize() {
  setSuperType(BaseItemType.INSTANCE);
 }

 @Override
 protected void collectMembers(List deps) {
  super.collectMembers(deps);
  addMember(getTaskListParameter(), deps);
 }

 @Override
 public void register() {
  super.register();
 }

 @Override
 public Class getObjectClass() {
  return TaskListWidgetObject.class;
 }

 protected TaskListWidgetObject createEditor() {
  return new TaskListWidgetObject();
 }

 @Override
 public String getNamespace() {
  return "control_surface_editor";
 }

 public ObjectParameter getTaskListParameter() {
  if(taskListParameter == null) {
   // The field is typed ObjectParameter but holds a ResourceParameter; its id 12296 is the case
   // label both dispatch methods use for the task list.
   taskListParameter = new ResourceParameter("task_list", 12296, INSTANCE, "control_surface_editor.task_list", "task_list", false, 257);
  }
  assert Assertions.check(taskListParameter != null);
  return taskListParameter;
 }

 protected void applyTaskListValue(TaskListWidgetObject o, int localId, ModelObject value) {
  assert Assertions.check(o != null);
  assert Assertions.check(localId != 0);
  switch(localId) {
   case 12296: {
    // The cast lets null through, clearing the field, but throws ClassCastException for a value
    // that is not a TaskList.
    o.taskList = (TaskList)value;
    break;
   }
   default: {
    // super is required because applyItemReference in this class forwards back to this method.
    super.applyItemReference(o, localId, value);
   }
  }
 }

 public ModelObject getEditorValue(TaskListWidgetObject o, int localId) {
  assert Assertions.check(o != null);
  assert Assertions.check(localId != 0);
  switch(localId) {
   // Besides 12296, reads answer ids 7598, 7605 and 7661 from the layout, style and surface
   // getters; writes to those ids go to the superclass.
   case 7598: {
    return o.getLayout();
   }
   case 7605: {
    return o.getStyle();
   }
   case 7661: {
    return o.getSurface();
   }
   case 12296: {
    return (ModelObject)o.getTaskList();
   }
  }
  // super avoids recursion, since readItemReference here forwards to this method.
  return super.readItemReference(o, localId);
 }

 @Override
 protected BaseItem createItem() {
  return createEditor();
 }

 @Override
 public ModelObject readItemReference(ItemAccess o, int localId) {
  return getEditorValue((TaskListWidgetObject) o, localId);
 }

 @Override
 protected void applyItemReference(ItemAccess o, int localId, ModelObject value) {
  applyTaskListValue((TaskListWidgetObject) o, localId, value);
 }

 @Override
 public ModelObject readTargetReference(Target o, int localId) {
  return getEditorValue((TaskListWidgetObject) o, localId);
 }

 @Override
 protected void applyTargetReference(Target o, int localId, ModelObject value) {
  applyTaskListValue((TaskListWidgetObject) o, localId, value);
 }

 @Override
 protected void applyReference(Res o, int localId, ModelObject value) {
  applyTaskListValue((TaskListWidgetObject) o, localId, value);
 }

 @Override
 public ModelObject readReference(Res o, int localId) {
  return getEditorValue((TaskListWidgetObject) o, localId);
 }

 @Override
 protected ModelObject createObject() {
  return createEditor();
 }
}
