/*
 * Builds component lists through create(), which runs base initialization and then field
 * initialization before initialize(). Every instance returns the same static one-entry array of
 * component types from both getComponentTypes and getBehaviors, so a change to that array is seen
 * by all instances.
 */
package unnamed;

public class ComponentList extends ComponentListBase implements ComponentProvider
{
   private static ComponentType[] defaultTypes = new ComponentType[]{TrackControlsEvent.getComponentType()};

   public static ComponentList create()
   {
      ComponentList components = new ComponentList();
      components.initializeComponents();
      components.initialize();

      assert (FloatCoreEnumRegistry.isCodeGenEnabled(components.isInitialized()));

      return components;
   }

   protected ComponentList()
   {
   }

   protected final void initializeComponents()
   {
      super.initializeBase();
      this.initializeFields();
   }

   @Override
   public ComponentType[] getComponentTypes()
   {
      return defaultTypes;
   }

   @Override
   public ComponentType[] getBehaviors()
   {
      return this.getComponentTypes();
   }
}
