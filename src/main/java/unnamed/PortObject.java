package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A core object made for one port of a module or node; it keeps the port it was made for.
 */
public class PortObject extends ModelObject {

   private final Port port;

   public PortObject(Port port) {
      this.port = port;
   }

   public Port getPort() {
      return port;
   }
}
