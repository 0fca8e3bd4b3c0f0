package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineRegion;
import java.util.Collection;
import java.util.List;

/**
 * The timeline range source type its users pass around; none of its members is called yet.
 */
public interface TimelineRangeSource {
    unnamed.Style getStyle();

    long getStartOffset();

    int getDisplayLength();

    long getStartTick();

    int getRowHeight();

    boolean containsPoint(double x, double y);

    boolean isSameKind(TimelineRegion region);

    Collection getItemsIn(DoubleRectangle rectangle);

    void setItems(List contentItems);

    void clearItems();
}
