/*
 * Concrete mixer track-group header. create() builds the header contents from the source group
 * through initHeader, calls the empty setupHeaderBase hook and then onCreated, and finally asserts
 * that the handle is consistent. getOrientation fixes the control row built in initHeader to
 * vertical layout.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TrackGroup2;

public class MaximizedMixerTrackGroupHeader extends MixerTrackGroupHeaderBase implements MaximizedMixerHeaderLike
{

   public static MaximizedMixerTrackGroupHeader create(TrackGroup2 source)
   {
      final MaximizedMixerTrackGroupHeader header = new MaximizedMixerTrackGroupHeader();
      header.init(source);
      header.onCreated();
      assert (AssertUtil.isConsistent(header.getHandle()));
      return header;
   }

   protected MaximizedMixerTrackGroupHeader()
   {
      super();
   }

   protected final void init(TrackGroup2 source)
   {
      super.initHeader(source);
      setupHeaderBase();
   }

   @Override
   protected Orientation getOrientation()
   {
      return Orientation.VERTICAL;
   }
}
