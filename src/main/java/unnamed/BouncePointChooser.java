/*
 * Describes a singleton widget type whose per-instance state is a BouncePointState. It adds one
 * track resource parameter to the inherited ButtonWidgets defaults, maps numeric field ids to
 * state fields for reading and writing, and creates fresh states on request. Each generic accessor
 * taking a BaseState, ModelContext or Res casts its argument to BouncePointState and forwards to
 * the typed getValue or setValue, so callers must pass states this type created.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class BouncePointChooser extends ButtonWidgets {

   // #ID = 2844 Category = core/bounce

   public static final BouncePointChooser INSTANCE = new BouncePointChooser();

   /**
    * Shared by every use of the class; stays null until getTrack first runs, then holds the one
    * track parameter.
    */
   private static ObjectParameter track = null;

   private BouncePointChooser() {
      super("custom_bounce_point_chooser_widget", 2844);
   }

   @Override
   public void initDefaults() {
      addChildren(ButtonWidgets.defaults);
   }

   @Override
   protected void addChildren(List list) {
      super.addChildren(list);
      addParameter(getTrack(), list);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getStateClass() {
      return BouncePointState.class;
   }

   protected BouncePointState newState() {
      return new BouncePointState();
   }

   @Override
   public String getCategory() {
      return "core/bounce";
   }

   /**
    * Creates the track parameter on the first call, with field id 9037 and INSTANCE as owner, and
    * returns the same object afterwards; setValue and getValue use the same id to reach the
    * state's track.
    */
   public ObjectParameter getTrack() {
      if (track == null) {
         track = new ResourceParameter("track", 9037, INSTANCE, "float_core.track", "track", false, 257);
      }
      assert Assertions.check(track != null);
      return track;
   }

   protected void setValue(BouncePointState state, int index, ModelObject value) {
      assert Assertions.check(state != null);
      // Zero is never a valid field id here; this check, like the others wrapped in assert, runs
      // only when JVM assertions are enabled.
      assert Assertions.check(index != 0);
      switch (index) {
         case 9037:
            state.track = (Cursor2) value;
            return;
         default:
            super.setValue(state, index, value);
            return;
      }
   }

   /**
    * Ids 7598, 7605 and 8296 are answered from the state's owner, target and source objects, but
    * setValue has no case for them, so writes with those ids go to the superclass, as do reads of
    * any other id.
    */
   public ModelObject getValue(BouncePointState state, int index) {
      assert Assertions.check(state != null);
      assert Assertions.check(index != 0);
      switch (index) {
         case 7598:
            return state.getOwnerObject();
         case 7605:
            return state.getTargetObject();
         case 8296:
            return state.getSourceObject();
         case 9037:
            return (ModelObject) state.getTrack();
         default:
            return super.getValue(state, index);
      }
   }

   /**
    * Every override from here down casts its argument to BouncePointState, so a state of any other
    * type throws ClassCastException.
    */
   @Override
   public ModelObject getValue(BaseState state, int index) {
      return this.getValue((BouncePointState) state, index);
   }

   @Override
   protected void setValue(BaseState state, int index, ModelObject fieldValue) {
      this.setValue((BouncePointState) state, index, fieldValue);
   }

   @Override
   protected BaseState createStateBase() {
      return this.newState();
   }

   @Override
   public ModelObject getContextValue(ModelContext state, int index) {
      return this.getValue((BouncePointState) state, index);
   }

   @Override
   protected void setContextValue(ModelContext state, int index, ModelObject fieldValue) {
      this.setValue((BouncePointState) state, index, fieldValue);
   }

   @Override
   protected void setResValue(Res state, int index, ModelObject fieldValue) {
      this.setValue((BouncePointState) state, index, fieldValue);
   }

   @Override
   public ModelObject getResValue(Res state, int index) {
      return this.getValue((BouncePointState) state, index);
   }

   @Override
   protected ModelObject createValueBase() {
      return this.newState();
   }
}
