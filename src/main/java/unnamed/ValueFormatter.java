package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Converts a raw parameter value of a resource for display.
 */
public interface ValueFormatter extends ParameterOwner {

   PluginSlot toDisplayValue(Res resource, double value);

   /**
    * Brings the formatter up to date before values are drawn with it.
    */
   void refresh();
}
