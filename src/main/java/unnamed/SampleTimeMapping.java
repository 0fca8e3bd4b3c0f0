/*
 * Maps a time onto an AudioEvent. In RAW warp mode the time is passed to MathUtil2.clamp with
 * bounds 0 and the event's length; otherwise the event's fixed time is returned.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class SampleTimeMapping extends AbstractDocumentNode2 implements TimeMapping {

   @Override
   protected double mapTime(ModelObject object, double time) {
      AudioEvent event = (AudioEvent)object;
      // Example: with start 2.0 and end 5.0 the bounds are 0 and 3.0; if end is before start,
      // Math.max makes the upper bound 0.
      return event.getWarpMode() == ParameterType.RAW?MathUtil2.clamp(time, 0.0D, Math.max(0.0D, event.getEnd() - event.getStart())):event.getFixedTime();
   }

   protected SampleTimeMapping() {}

   static final boolean assertionsDisabled = !SampleTimeMapping.class.desiredAssertionStatus();
   private static ClipSettings curve = ClipSettings.create(0.0D, 1.7976931348623157E308D, 0.0D, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.SECONDS, ValueFormat.MIN);


}
