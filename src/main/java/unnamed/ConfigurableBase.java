/*
 * A Configurable base component whose setEnabled override only delegates to its parent class.
 */
package unnamed;

public class ConfigurableBase extends BaseComponent implements Configurable
{

   protected ConfigurableBase()
   {
      super();
   }

   @Override
   protected void setEnabled(boolean enabled)
   {
      super.setEnabled(enabled);
   }
}
