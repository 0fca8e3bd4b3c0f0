package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of math atoms (sine and the like). The members every math atom declares
 * are kept in {@link #ATOM_DEFAULTS}. A kind may share one instance among all its users.
 */
public abstract class MathAtomType<T> extends ItemDescriptor<T> {
   /** The members every math atom declares. */
   public static final List ATOM_DEFAULTS = new ArrayList();

   private ModelObject sharedInstance;

   protected MathAtomType(final String name, final int id) {
      super(name, id);
   }

   /** Collects this kind's members into the shared defaults. */
   public void addDefaults() {
      applyDefaults(ATOM_DEFAULTS);
   }

   protected void applyDefaults(final List defaults) {
      collectChildren(defaults);
   }

   /** Adds the members this kind declares, those of its super descriptor first. */
   protected void collectChildren(final List list) {
      collectProperties(list);
   }

   /** True once the kind's shared instance has been made. */
   public boolean hasSharedInstance() {
      return sharedInstance != null;
   }

   /** The instance all users of this kind share, made on first request. */
   public ModelObject getSharedInstance() {
      if (sharedInstance == null) {
         sharedInstance = newInstance();
      }
      return sharedInstance;
   }

   /** True when the values of this kind are lists. */
   public boolean isList() {
      final Class type = getValueClass();
      return type != null && List.class.isAssignableFrom(type);
   }

   /** The name the values of this kind are known by: the kind's own name. */
   public String getValueName() {
      return getName();
   }
}
