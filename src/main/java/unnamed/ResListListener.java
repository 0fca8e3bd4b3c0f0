/*
 * Keeps lane header widgets in step with the lane list by hiding the widget of a res being removed
 * and showing the widget of a res inserted.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineHeaderWidget;
import com.drarovan.ramona.core.Res;

class ResListListener extends ListChangeAdapter {

    final AudioLaneTimeline timeline;

    ResListListener(AudioLaneTimeline timeline) {
        this.timeline = timeline;
    }

    public void removed(IndexedCollection collection, Res res, int index) {
        // The index is ignored, and a res without a header widget is skipped; the widget is
        // hidden, not destroyed.
        TimelineHeaderWidget widget = timeline.findWidget(res);
        if (widget != null)
            widget.setVisible(false);
    }

    public void inserted(IndexedCollection collection, Res res, int index) {
        TimelineHeaderWidget widget = timeline.findWidget(res);
        if (widget != null)
            widget.setVisible(true);
    }

    @Override
    public void aboutToRemoveItem(IndexedCollection collection, Object item, int index) {
        removed(collection, (Res) item, index);
    }

    @Override
    public void insertedItem(IndexedCollection collection, Object item, int index) {
        inserted(collection, (Res) item, index);
    }


}
