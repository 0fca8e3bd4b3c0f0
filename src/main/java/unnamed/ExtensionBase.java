package unnamed;

/**
 * Base class for extensions, combining the component base class and interface.
 */
public abstract class ExtensionBase extends AbstractComponent implements Component
{
   /**
    * Default constructor.
    */
   protected ExtensionBase()
   {
      // Intentionally blank
   }
}
