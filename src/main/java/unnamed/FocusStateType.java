package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Singleton setting whose constants are the FocusState values, keyed "focus_state" with id 7603, the
 * type of a widget's focus_state property.
 */
public class FocusStateType extends BaseSetting {

   public FocusState[] getValues() {
      return FocusState.values();
   }

   @Override
   protected void applyTo(final ActionBinding actionBinding) {
      ((FocusState)actionBinding.getConstant()).apply(actionBinding);
   }

   @Override
   public NamedBinding[] getOptions() {
      return this.getValues();
   }

   private FocusStateType() {
      super("focus_state", 7603);
   }

   public static final FocusStateType INSTANCE = new FocusStateType();
}
