/*
 * Builds a device factory whose base and sections are set up before finishInit and whose contexts
 * wrap the root node. Every caller gets the same shared action arrays, whatever curve is passed.
 */
package unnamed;

public class DefaultDeviceFactory extends AbstractDeviceFactory implements ReadOnlyView2
{
   public static DefaultDeviceFactory createDefault ()
   {
      final DefaultDeviceFactory factory = new DefaultDeviceFactory ();
      factory.initializeDefaults ();
      factory.finishInit ();

      assert AssertUtil.isValidStrict (factory.getRoot ());
      return factory;
   }


   /** {@inheritDoc} */
   @Override
   public Context createContext ()
   {
      return new DefaultContext (getRootNode ());
   }


   protected DefaultDeviceFactory ()
   {
   }
   

   /**
    * Initialize the base and the sections.
    */
   protected final void initializeDefaults ()
   {
      super.initBase ();
      
      initSections ();
   }


   /**
    * These static arrays are returned as they are rather than copied, so a change made through one
    * caller's array is seen by all callers.
    */
   private static final AbstractClipAction [] defaultPanels = { VolumeAction.getInstance (), PanClipAction.getInstance (), WarpAction.getInstance (), MuteAction.getInstance () };
   private static AbstractClipEditAction [] defaultSections = { ClipAutomationTimeSelection.getInstance () };
   

   /** {@inheritDoc} */
   @Override
   public AbstractClipAction [] getActions (final CurveShape curve)
   {
      return defaultPanels;
   }


   @Override
   public AbstractClipEditAction [] getEditActions ()
   {
      return defaultSections;
   }
}
