/*
 * A singleton class descriptor, named "exponential_atom" with id 357 and filed under "math", for
 * persistent, concrete ExpDevice objects. It declares no fields beyond its superclass's.
 * createObject builds a new ExpDevice through createSettings, while getSharedObject goes through
 * getSharedSettings, which calls ExpDevice.create() on every request rather than keeping a result.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ExponentialAtomPreferences extends AtomClass {
   /**
    * The only instance, since the constructor is private.
    */
   public static final ExponentialAtomPreferences INSTANCE = new ExponentialAtomPreferences();

   private ExponentialAtomPreferences() {
      super("exponential_atom", 357);
   }

   @Override
   public void initialize() {
      this.setParentClass(AtomClass.PARENT_CLASS);
   }

   @Override
   protected void collectFields(List fields) {
      super.collectFields(fields);
   }

   @Override
   public void completeInitialization() {
      super.completeInitialization();
   }

   @Override
   public Class getObjectClass() {
      return ExpDevice.class;
   }

   protected ExpDevice createSettings() {
      return new ExpDevice();
   }

   @Override
   public boolean isPersistent() {
      return true;
   }

   public ExpDevice getSharedSettings() {
      return ExpDevice.create();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   public String getCategory() {
      return "math";
   }

   @Override
   public ModelObject getSharedObject() {
      return this.getSharedSettings();
   }

   @Override
   protected ModelObject createObject() {
      return this.createSettings();
   }
}
