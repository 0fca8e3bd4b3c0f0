package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Item that can be fired with a delay and reset.
 */
public interface Triggerable extends PlacementHandle {

   public boolean isActive();

   public PluginSlot fire(Res resource, double delay);

   public void reset2();

}
