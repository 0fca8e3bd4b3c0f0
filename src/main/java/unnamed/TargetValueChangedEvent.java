package unnamed;

/**
 * Sent when the value of a manual knob mapping's target changed; it names the mapping that sent it.
 */
public class TargetValueChangedEvent
{
   private final ManualKnobMappingObject source;

   public TargetValueChangedEvent(final ManualKnobMappingObject source)
   {
      this.source = source;
   }

   public ManualKnobMappingObject getSource()
   {
      return source;
   }
}
