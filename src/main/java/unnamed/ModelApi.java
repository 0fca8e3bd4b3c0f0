/*
 * Declares, for each timeline widget kind (content base, value axis, axis content, ruler, layered
 * and composite widget) and for base items, a getter for its descriptor and a method returning an
 * instance of that kind. Panels and container widgets have their descriptor getters and instance
 * methods listed apart, and the object model has only the instance method.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.AxisContent;
import com.drarovan.flt.widget.core.timeline.AxisContentDescriptor;
import com.drarovan.flt.widget.core.timeline.CompositeWidgetDescriptor;
import com.drarovan.flt.widget.core.timeline.ContainerWidgetDescriptor;
import com.drarovan.flt.widget.core.timeline.ContentBaseDescriptor;
import com.drarovan.flt.widget.core.timeline.LayeredWidget;
import com.drarovan.flt.widget.core.timeline.LayeredWidgetDescriptor;
import com.drarovan.flt.widget.core.timeline.Ruler;
import com.drarovan.flt.widget.core.timeline.RulerDescriptor;
import com.drarovan.flt.widget.core.timeline.TimelineContentBase;
import com.drarovan.flt.widget.core.timeline.ValueAxisDescriptor;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.flt.widget.core.timeline.ContainerWidget;
import com.drarovan.flt.widget.core.timeline.Panel;

/**
 * The model api type its users pass around; none of its members is called yet.
 */
public interface ModelApi {
    ContentBaseDescriptor getContentBaseDescriptor();

    TimelineContentBase copyContentBase();

    ValueAxisDescriptor getValueAxisDescriptor();

    /**
     * ValueAxis here is this package's own type, while its descriptor comes from the timeline
     * library.
     */
    ValueAxis copyValueAxis();

    AxisContentDescriptor getAxisContentDescriptor();

    AxisContent copyAxisContent();

    RulerDescriptor getRulerDescriptor();

    Ruler copyRuler();

    PanelDescriptor getPanelDescriptor();

    LayeredWidgetDescriptor getLayeredWidgetDescriptor();

    LayeredWidget copyLayeredWidget();

    ContainerWidgetDescriptor getContainerWidgetDescriptor();

    CompositeWidgetDescriptor getCompositeWidgetDescriptor();

    /**
     * CompositeWidget is this package's type, unlike its descriptor above, which is the timeline
     * library's.
     */
    CompositeWidget copyCompositeWidget();

    BaseItemType getBaseItemType();

    BaseItem copyBaseItem();

    CellWidgetBase getCellWidgetDescriptor();

    ItemAccess copyItemAccess();

    /**
     * Returns the ramona core's ObjectModel; this interface has no descriptor getter for it.
     */
    ObjectModel copyObjectModel();

    /**
     * Panel and ContainerWidget are the timeline library's types; their descriptors come from
     * getPanelDescriptor and getContainerWidgetDescriptor.
     */
    Panel copyPanel();

    ContainerWidget copyContainerWidget();
}
