package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Singleton setting whose constants are the ToggleConstraint values, keyed "type_constraint", the
 * type of a toggle button group's constraints property.
 */
public class TypeConstraint extends BaseSetting {

   public ToggleConstraint[] getValues() {
      return ToggleConstraint.values();
   }

   @Override
   protected void applyTo(final ActionBinding actionBinding) {
      ((ToggleConstraint)actionBinding.getConstant()).apply(actionBinding);
   }

   @Override
   public NamedBinding[] getOptions() {
      return this.getValues();
   }

   private TypeConstraint() {
      super("type_constraint", 26900);
   }

   public static final TypeConstraint INSTANCE = new TypeConstraint();
}
