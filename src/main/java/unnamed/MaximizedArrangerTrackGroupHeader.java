/*
 * Concrete arranger track-group header. create() builds the header contents from the source group
 * through initHeader, calls the empty setupHeaderBase hook and then onCreated, and finally asserts
 * that the handle is consistent. getOrientation fixes the control row built in initHeader to
 * vertical layout.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TrackGroup2;

public class MaximizedArrangerTrackGroupHeader extends ArrangerTrackGroupHeaderBase implements MaximizedArrangerHeaderLike
{
   public static MaximizedArrangerTrackGroupHeader create(TrackGroup2 source)
   {
      final MaximizedArrangerTrackGroupHeader header = new MaximizedArrangerTrackGroupHeader();
      header.init(source);
      header.onCreated();
      assert (AssertUtil.isConsistent(header.getHandle()));
      return header;
   }

   protected MaximizedArrangerTrackGroupHeader()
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
