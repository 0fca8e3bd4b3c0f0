/*
 * Declares what a timeline widget offers its helpers. It converts between time and position,
 * rounds to the grid and reports snapping, fixed-scale, read-only and paint flags. It also
 * hit-tests points and gives access to its editor, selection, clip and audio data.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2;

/**
 * The positionable type its users pass around; none of its members is called yet.
 */
public interface Positionable {
    int getMinPixels();

    boolean isReadOnly();

    /**
     * toPosition takes a time and fromPosition takes a position, so they convert in opposite
     * directions.
     */
    double toPosition(double time);

    double fromPosition(double position);

    double roundToGrid(double time);

    AbstractTimelineWidget2 getSelf();

    boolean isSnapEnabled();

    boolean isFixedScale();

    boolean isPaintable();

    AudioClipData getAudioData();

    SequenceProvider requireProvider();

    HitTarget hitTest(double x, double y, DragPoint dragPoint, DoubleRectangle rectangle, int i);

    ClipEditWidget getClipData();

    TimelineEditor getEditor();

    SelectionSnapshot getSelectionSnapshot(boolean b, boolean b1);

    void onWidgetState(TopLevelWidgetState state);

    PositionalSelector getSelector();

    Object getParentView();

    Object getSequenceSource();
}
