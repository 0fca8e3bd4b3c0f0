/*
 * Named model resource whose copies all go through a fresh DuplicationSession and whose type
 * getters all return the NamedResourceType singleton. The name can be changed only through the
 * protected setName.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractNamedResource2 extends ModelObject implements NamedElement {
   /**
    * Never null by default; setName stores its argument unchecked, so null is possible after it
    * runs.
    */
   protected String name = "";

   protected AbstractNamedResource2() {
   }

   protected final void setName(final String name) {
      this.name = name;
   }

   /**
    * Each call opens its own DuplicationSession, so two duplicates share no session. The cast
    * throws ClassCastException if the session returns a different type.
    */
   public NamedResource duplicate() {
      DuplicationSession session = new DuplicationSession();
      return (NamedResource) session.duplicate(this);
   }

   public NamedResourceType getSettingsPage() {
      return NamedResourceType.INSTANCE;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public ModelObject copyModelObject() {
      return (ModelObject) duplicate();
   }

   @Override
   public ResType getResType() {
      return getSettingsPage();
   }

   @Override
   public Res copyRes() {
      return duplicate();
   }

   @Override
   public ModelObjectType getModelObjectType() {
      return getSettingsPage();
   }

   @Override
   public Object clone() {
      return duplicate();
   }
}
