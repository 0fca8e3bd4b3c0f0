/*
 * Type for SineValue that adds no properties and takes MathAtomType's atom defaults.
 * getSharedInstance hands out SineValue.getShared() through getOversampling, while newInstance
 * builds a new SineValue through createValue.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class SineAtom extends MathAtomType {
   /**
    * singleton instance of the type.
    */
   public static final SineAtom INSTANCE = new SineAtom();

   /**
    * creates singleton instance.
    */
   private SineAtom() {
      super("sine_atom", 375);
   }

   @Override
   public void addDefaults() {
      applyDefaults(MathAtomType.ATOM_DEFAULTS);

   }

   @Override
   protected void collectChildren(final List list) {
      // Adds no fields beyond the superclass's.
      super.collectChildren(list);
   }

   @Override
   public void initialize() {
      super.initialize();
   }

   @Override
   public Class getValueClass() {
      return SineValue.class;
   }

   protected SineValue createValue() {
      return new SineValue();
   }

   @Override
   public boolean hasSharedInstance() {
      return true;
   }

   /**
    * getSharedInstance goes through this method, which returns the one shared SineValue.
    */
   public SineValue getOversampling() {
      return SineValue.getShared();
   }

   @Override
   public boolean isList() {
      return false;
   }

   @Override
   public String getValueName() {
      return "math";
   }

   @Override
   public ModelObject getSharedInstance() {
      return getOversampling();
   }

   @Override
   public ModelObject newInstance() {
      return createValue();
   }
}
