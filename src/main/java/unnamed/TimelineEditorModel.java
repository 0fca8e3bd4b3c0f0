package unnamed;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidgetType;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.BackgroundPainterType;

/**
 * The timeline editor model type its users pass around; none of its members is called yet.
 */
public interface TimelineEditorModel {
    AbstractTimelineWidgetType getAbstractTimelineWidgetType();

    AbstractTimelineWidget copyAsAbstractTimelineWidget();

    BackgroundPainterType getBackgroundPainterType();

    BackgroundPainter copyAsBackgroundPainter();

    BaseItemType getBaseItemType();

    BaseItem copyAsBaseItem();

    CellWidgetBase getCellWidgetBase();

    ItemAccess copyAsItemAccess();
}
