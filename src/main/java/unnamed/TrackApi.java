package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import java.util.Collection;

/**
 * The track api type its users pass around; none of its members is called yet.
 */
public interface TrackApi {
    RenderState buildRenderState(boolean choked, boolean focused);

    Interaction pickInteraction(double mouseX, double mouseY, DragPoint inputMode, DoubleRectangle bounds, int previousType);

    Collection getItemsIn(DoubleRectangle bounds);
}
