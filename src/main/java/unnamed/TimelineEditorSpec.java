/*
 * Gathers, on one interface, the parts a timeline editor is built from: the item's descriptor,
 * type, access, link, factory and source, the resource and bounds it uses, the widgets and painter
 * that show it, and the model object behind it.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.BoundsSource;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * The timeline editor spec type its users pass around; none of its members is called yet.
 */
public interface TimelineEditorSpec {
    ItemDescriptor descriptor();

    Res resource();

    BoundsSource getBounds();

    AbstractTimelineWidget getClipWidget();

    BackgroundPainter getBackgroundPainter();

    BaseItemType getItemType();

    BaseItem getBaseItem();

    CellWidgetBase cellWidget();

    ItemAccess itemAccess();

    WidgetSpec widgetSpec();

    Target target();

    AbstractSpec spec();

    ItemLink itemLink();

    ModelObject modelObject();

    ItemFactory factory();

    ItemSource getItemSource();
}
