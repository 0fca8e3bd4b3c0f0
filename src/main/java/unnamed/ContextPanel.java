/*
 * A panel that only hands its host to the base panel constructor.
 */
package unnamed;

public class ContextPanel extends com.drarovan.ramona.core.PanelBase
{
   public ContextPanel (final Host host)
   {
      super (host);
   }
}
