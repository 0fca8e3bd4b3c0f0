/*
 * Singleton parameter kind for step events: it builds StepEvent models, appends a time alignment
 * delay parameter with id 5324 to the inherited list, and routes property access by id. Id 5324 is
 * handled here and id 14 is read as the step index; any other id goes to the superclass. Each
 * overload taking Res or ModelObject casts to StepEvent and forwards to the typed method, which
 * Java picks as the more specific overload, so the forwarding does not recurse.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class StepEventAtom extends AudioParameterKind {
   public static final StepEventAtom INSTANCE = new StepEventAtom();
   /**
    * Created lazily by getTimeAlignmentDelay and shared by all callers through this static field.
    */
   private static IntParameter timeAlignmentParam = null;

   private StepEventAtom() {
      super("step_sequencer_atom", 1170);
   }

   @Override
   public void setup() {
      this.setup(AudioParameterKind.INSTANCE);
   }

   @Override
   protected void populate(List target) {
      super.populate(target);
      // Added after the inherited parameters, so it follows them in the list.
      this.populate(this.getTimeAlignmentDelay(), target);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getDataClass() {
      return StepEvent.class;
   }

   protected StepEvent createEvent() {
      // Used by createModel; newEventModel goes through StepEvent.create() instead.
      return new StepEvent();
   }

   @Override
   public boolean isEventBased() {
      return true;
   }

   public StepEvent getEvent() {
      return StepEvent.create();
   }

   @Override
   public boolean isContinuous() {
      return false;
   }

   @Override
   public String getTypeName() {
      return "event";
   }

   public IntParameter getTimeAlignmentDelay() {
      if (timeAlignmentParam == null) {
         // Bound to INSTANCE under id 5324, the same id the property switches below test; its
         // bounds span the whole int range.
         timeAlignmentParam = new IntParameter("transport_time_alignment_delay", 5324, INSTANCE, 0, 387, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      assert AssertUtil.check(timeAlignmentParam != null);
      return timeAlignmentParam;
   }

   protected void setIntProperty(StepEvent event, int index, int value) {
      assert AssertUtil.check(event != null);
      // Id 0 is ruled out as a property id, a check made only when assertions are enabled.
      assert AssertUtil.check(index != 0);

      switch (index) {
         case 5324:
            // Writes the field directly, whereas setPropertyValue goes through
            // setTimeAlignmentDelay.
            event.timeAlignmentDelay = value;
            break;
         default:
            // The cast to ModelObject picks the superclass overload for ModelObject.
            super.setIntProperty((ModelObject) event, index, value);
      }

   }

   public int getIntProperty(StepEvent event, int index) {
      assert AssertUtil.check(event != null);
      assert AssertUtil.check(index != 0);

      switch (index) {
         // For example, getIntProperty(event, 14) returns event.getStepIndex(), id 5324 returns
         // its time alignment delay, and id 7 falls through to the superclass.
         case 14:
            return event.getStepIndex();
         case 5324:
            return event.getTimeAlignmentDelay();
         default:
            return super.getIntProperty((ModelObject) event, index);
      }
   }

   public void setPropertyValue(StepEvent event, int index, int value) {
      assert AssertUtil.check(event != null);
      assert AssertUtil.check(index != 0);

      switch (index) {
         case 5324:
            event.setTimeAlignmentDelay(value);
            break;
         default:
            super.setDelayValue(event, index, value);
      }
   }

   public void setDelayValue(StepEvent event, int index, int value) {
      assert AssertUtil.check(event != null);
      assert AssertUtil.check(index != 0);

      switch (index) {
         case 5324:
            event.setDelay(value);
            break;
         default:
            super.setPropertyValue(event, index, value);
      }
   }

   public void setObjectProperty(StepEvent event, int index, ParameterValue value) {
      assert AssertUtil.check(event != null);
      assert AssertUtil.check(index != 0);

      switch (index) {
         case 5324:
            event.setTimeAlignment(value);
            break;
         default:
            super.setObjectProperty(event, index, value);
      }
   }

   public void setObjectValue(StepEvent event, int index, ParameterValue value) {
      assert AssertUtil.check(event != null);
      assert AssertUtil.check(index != 0);

      switch (index) {
         case 5324:
            event.applyTimeAlignment(value);
            break;
         default:
            super.setObjectValue(event, index, value);
      }
   }

   @Override
   protected void setIntProperty(ModelObject item, int id, int value) {
      this.setIntProperty((StepEvent) item, id, value);
   }

   @Override
   public int getIntProperty(ModelObject item, int id) {
      return this.getIntProperty((StepEvent) item, id);
   }

   @Override
   public ModelObject newEventModel() {
      return this.getEvent();
   }

   @Override
   public void setObjectValue(Res item, int id, ParameterValue value) {
      this.setObjectValue((StepEvent) item, id, value);
   }

   @Override
   public void setObjectProperty(Res item, int id, ParameterValue value) {
      this.setObjectProperty((StepEvent) item, id, value);
   }

   @Override
   public void setPropertyValue(Res item, int id, int value) {
      // Forwards to the typed setDelayValue, which for id 5324 calls event.setDelay.
      this.setDelayValue((StepEvent) item, id, value);
   }

   @Override
   public void setDelayValue(Res item, int id, int value) {
      // Forwards to the typed setPropertyValue, which for id 5324 calls
      // event.setTimeAlignmentDelay.
      this.setPropertyValue((StepEvent) item, id, value);
   }

   @Override
   protected void setIntProperty(Res item, int index, int value) {
      this.setIntProperty((StepEvent) item, index, value);
   }

   @Override
   public int getIntProperty(Res item, int index) {
      return this.getIntProperty((StepEvent) item, index);
   }

   @Override
   protected ModelObject createModel() {
      return this.createEvent();
   }
}
