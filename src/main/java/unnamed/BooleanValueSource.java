/*
 * Gives one value source as many views: conversions to widget, component, target, link, item
 * access and model and resource types, getters for its timeline, panel and widget types, spec,
 * flags and flags factory, and a dispose hook.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidgetType;
import com.drarovan.flt.widget.core.timeline.PanelWidgetType;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.flt.widget.core.timeline.ComponentType;
import com.drarovan.flt.widget.core.timeline.PanelWidget;

/**
 * The boolean value source type its users pass around; none of its members is called yet.
 */
public interface BooleanValueSource {
    void onDispose();

    Res toRes();

    NoteTimelineWidgetType getNoteTimelineWidgetType();

    AbstractNoteTimelineWidget toAbstractNoteTimelineWidget();

    TimelineWidget toTimelineWidget();

    PanelWidgetType getPanelWidgetType();

    /**
     * The widget type is read through getMeta, not a getter named for the type.
     */
    WidgetType getMeta();

    Widget toWidget();

    Component toComponent();

    BaseItem toBaseItem();

    /**
     * getState returns a CellWidgetBase, a widget rather than a boolean state.
     */
    CellWidgetBase getState();

    ItemAccess toItemAccess();

    WidgetSpec getParams();

    Target toTarget();

    AbstractSpec getFlags();

    ItemLink toItemLink();

    ModelObject toModelObject();

    /**
     * The factory is typed as ItemFactory, the same type BooleanValueModel gives.
     */
    ItemFactory getFlagsFactory();

    PanelWidget toPanelWidget();

    /**
     * getSource returns a ComponentType, not another value source.
     */
    ComponentType getSource();
}
