package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * Thin subclass that only forwards its port to the base object.
 */
public class ContainerItem extends CoreObject {

   public ContainerItem(Port port) {
      super(port);
   }
}
