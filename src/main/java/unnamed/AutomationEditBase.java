/*
 * Keyboard, drag and randomizing edits of the values of selected automation events. beginEdit
 * resolves valueType, which the step methods require. Each step runs as an undoable
 * MoveEventsAction and reuses activeEdit, so repeated steps on the same events accumulate. A drag
 * runs startDragEdit, then updateDrag any number of times, then endDrag or cancelDrag, and both of
 * those clear dragAction and activeEdit.
 */
package unnamed;

import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.UndoSizeLimit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class AutomationEditBase extends EventSelectionEditor implements ValueAdjustable {

   /**
    * Running offset edit shared by steps and drags; it is replaced whenever a step hits a
    * different event set or a drag starts.
    */
   private ValueEdit activeEdit;
   protected ClipSettings valueType;

   protected AutomationEditBase() {
   }

   protected final void initialize(SelectionTarget target, Project2 project) {
      super.setup(target, project);
      this.updateState();
   }

   @Override
   protected ValueEditOperation createOperation() {
      EventValueAccessor accessor = new EventValueAccessor(this);
      return ValueEditOperation.create(this, ClipLocation.AVERAGE, accessor, ModulatableValueAtom.DEFAULT_RANGE);
   }

   @Override
   protected void beginEdit() {
      super.beginEdit();
      // Resolved before the operation is updated, so the operation uses the type of the current
      // selection.
      this.resolveValueType();
      ValueEditOperation operation = this.getOperation();
      operation.setValueType(this.valueType);
      operation.update();
   }

   // uses the value type shared by all selected curve points, else the default range
   private void resolveValueType() {
      // Any point that is not a CurvePoint, or points on two different curves (compared by
      // identity), fall back to the default range, and so does an empty selection. Example: three
      // points on curve A give A, while points on A and B give DEFAULT_RANGE.
      this.valueType = null;

      for (Breakpoint2 point : (List<Breakpoint2>) this.getSelectedEvents()) {
         if (!(point instanceof CurvePoint)) {
            this.valueType = null;
            break;
         }

         ClipSettings curve = ((CurvePoint) point).getCurve();
         if (this.valueType == null) {
            this.valueType = curve;
         } else if (this.valueType != curve) {
            this.valueType = null;
            break;
         }
      }

      if (this.valueType == null) {
         this.valueType = ModulatableValueAtom.DEFAULT_RANGE;
      }

   }

   @Override
   protected void increaseValues(boolean fine) {
      // valueType is only set by beginEdit, so stepping before beginEdit fails this assertion when
      // assertions are on.
      assert AssertUtil.checkState(this.valueType != null);

      this.applyValueDelta(this.getSelectedEvents(), this.valueType.stepSize(fine), true);
   }

   @Override
   protected void decreaseValues(boolean fine) {
      assert AssertUtil.checkState(this.valueType != null);

      this.applyValueDelta(this.getSelectedEvents(), -this.valueType.stepSize(fine), true);
   }

   protected String describeOperation(List events) {
      return Strings.get("automation_event_properties.operations.move_events", Integer.valueOf(events.size()),
         this.getValueEventTypeName(), EventListUtils.eventTypeName(events));
   }

   protected String getValueEventTypeName() {
      return Strings.get("automation_event_properties.value_event_type.name");
   }

   private void applyValueDelta(List events, double delta, boolean relative) {
      assert AssertUtil.check(events != null);

      assert AssertUtil.check(!events.isEmpty());

      this.getProject().flushEdits();
      EventLaneGrouping grouping = new EventLaneGrouping(events);
      PendingAction action = new MoveEventsAction(this, grouping);
      String description = this.describeOperation(events);
      int limit = 8000;
      // If beginLimited refuses (it is given the events and the limit of 8000), nothing is changed
      // and activeEdit keeps its old value.
      if (action.beginLimited(this.getProject(), description, new UndoSizeLimit(events, limit))) {
         // Each lane is handed only the selected events that belong to it.
         for (AutomationLane2 lane : grouping.getLanes()) {
            lane.updateEvents(grouping.getEventsFor(lane));
         }

         // keep accumulating onto the running edit while it covers the same events
         if (relative && this.activeEdit instanceof RelativeValueEdit
            && ListFilters.sameElements(this.activeEdit.getEvents(), events)) {
            if (relative) {
               // Example: a prior offset of 0.1 plus a step of 0.1 gives an offset of 0.2.
               this.activeEdit.setValueOffset(this.activeEdit.getValueOffset() + delta);
            } else {
               this.activeEdit.setValueOffset(delta);
            }
         } else {
            Project2 project = this.getProject();
            this.activeEdit = new EventValueEdit(project, events);
            this.activeEdit.setValueOffset(delta);
         }

         this.activeEdit.apply(new EventValue());
         action.commit();
      }

   }

   @Override
   protected void startDragEdit() {
      this.getProject().flushEdits();

      assert AssertUtil.check(this.dragAction == null);

      List events = this.getSelectedEvents();
      this.dragAction = new DragMoveAction(this, events);
      // The description reads "Move 1 Event" or "Move 3 Events"; if the drag cannot begin,
      // dragAction is cleared so updateDrag, cancelDrag and endDrag do nothing.
      if (this.dragAction.beginDrag(this.getProject(), "Move " + events.size() + (events.size() > 1 ? " Events" : " Event"), null, true)) {
         this.activeEdit = new EventValueEdit(this.getProject(), events);
      } else {
         this.dragAction = null;
      }

   }

   @Override
   protected void updateDrag(double timeOffset, double valueOffset) {
      if (this.dragAction != null) {
         this.activeEdit.setTimeOffset(timeOffset);
         this.activeEdit.setValueOffset(valueOffset);
         this.activeEdit.apply(new EventValue());
      }

   }

   @Override
   protected void cancelDrag() {
      if (this.dragAction != null) {
         // Zero offsets put the events back where the drag started before the action is committed.
         this.activeEdit.setTimeOffset(0.0D);
         this.activeEdit.setValueOffset(0.0D);
         this.activeEdit.apply(new EventValue());
         this.activeEdit = null;
         this.dragAction.commit();
         this.dragAction = null;
      }

   }

   @Override
   protected void endDrag() {
      if (this.dragAction != null) {
         // Commits with the last offsets applied by updateDrag.
         this.dragAction.commit();
         this.dragAction = null;
         this.activeEdit = null;
      }

   }

   @Override
   protected void applyHistogramEdit(long seed, double amount, double spread, double bias) {
      this.startUndoableEdit(Strings.get("automation_event_properties.operations.historgram_edit"));
      // The mean passed to randomizeValues is sum over count: values 0.2, 0.4 and 0.6 give 1.2 / 3
      // = 0.4. With no selection it is 0.0 / 0, which is NaN, and no value is written.
      int count = this.getSelectedEventCount();
      ArrayList values = new ArrayList(count);
      double sum = 0.0D;

      for (Breakpoint2 point : (List<Breakpoint2>) this.getSelectedEvents()) {
         values.add(new EventValueHolder(point.getValue()));
         sum += point.getValue();
      }

      EventListUtils.randomizeValues(values, seed, amount, sum / this.getSelectedEventCount(), spread, bias);

      // Results are written back by index, so the holders must keep the order of
      // getSelectedEvents.
      for (int index = 0; index < count; ++index) {
         double value = ((EventValueHolder) values.get(index)).getValue();
         this.getSelectedEvent(index).setValue(value);
      }

      this.endUndoableEdit();
   }
}
