package unnamed;

import com.drarovan.flt.widget.core.timeline.ScrollSource;
import java.util.List;

/**
 * The extent source type its users pass around; none of its members is called yet.
 */
public interface ExtentSource {
    void collectContextKeys(List bottomLinks);

    void onScrolled(ScrollSource src, double y);

    void onTimeRangeChanged(double start, double end, boolean seek, SeekType type);

    Runnable createActivator(double x, double y, DragPoint event);

    ClipSlotRef getClipSlotRef();

    Extent computeExtent(boolean extended, boolean useTime);
}
