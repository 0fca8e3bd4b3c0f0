package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of a list of component types ({@link ComponentList}): a create method sets up the base,
 * then the fields (the types the subclass gives), then initializes the list, which only then
 * counts as initialized.
 */
public abstract class ComponentListBase
{
   private final List<ComponentType> types = new ArrayList<>();
   private boolean baseInitialized;
   private boolean initialized;

   protected ComponentListBase()
   {
   }

   /** The component types of the list, as the subclass gives them. */
   public abstract ComponentType[] getComponentTypes();

   /** The first step of a create method: the list starts empty. */
   protected void initializeBase()
   {
      this.types.clear();
      this.initialized = false;
      this.baseInitialized = true;
   }

   /** Fills the list with the subclass's component types. */
   protected void initializeFields()
   {
      assert this.baseInitialized;
      Collections.addAll(this.types, getComponentTypes());
   }

   /** The last step of a create method: the list is initialized from here on. */
   protected void initialize()
   {
      assert this.baseInitialized;
      this.initialized = true;
   }

   public boolean isInitialized()
   {
      return this.initialized;
   }

   /** The component types the list holds, in order. */
   public List<ComponentType> getTypes()
   {
      return Collections.unmodifiableList(this.types);
   }
}
