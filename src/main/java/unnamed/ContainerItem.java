/*
 * Wraps a port by handing it to the PortObject constructor.
 */
package unnamed;

public class ContainerItem extends PortObject {

   public ContainerItem(Port port) {
      super(port);
   }
}
