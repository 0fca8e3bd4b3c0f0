/*
 * Answers the many typed view accessors of an automation track arrangement with one of two
 * objects: this instance cast to AutomationTrackArrangementWidget, or the
 * AutomationTrackArrangementType singleton. Every type getter (meter, header, grid, canvas,
 * overlay, ruler, cursor, base, resource) returns getWidgetType. Every widget getter returns
 * getWidget. So an instance that is not an AutomationTrackArrangementWidget throws
 * ClassCastException at the first widget accessor or at clone.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AutomationTrackArrangementBase extends ArrangementWidget
        implements AutomationTrackArrangementModel {
    protected AutomationTrackArrangementBase() {
        super();
    }

    /**
     * Returns this instance.
     * The cast throws ClassCastException unless this object is an
     * AutomationTrackArrangementWidget.
     */
    public AutomationTrackArrangementWidget getWidget() {
        return (AutomationTrackArrangementWidget) this;
    }

    /**
     * Always the shared singleton, so all instances report the same descriptor; the type getters
     * below differ only in their declared return type.
     */
    public AutomationTrackArrangementType getWidgetType() {
        return AutomationTrackArrangementType.INSTANCE;
    }

    @Override
    public void initialize() throws InvariantFailedException {
        super.initialize();
    }

    @Override
    public ItemDescriptor getTypeDescriptor() {
        return getWidgetType();
    }

    @Override
    public com.drarovan.ramona.core.Res asRes() {
        return getWidget();
    }

    @Override
    public ArrangementWidgetType getBaseType() {
        return getWidgetType();
    }

    @Override
    public ArrangementWidget asWidgetBase() {
        return getWidget();
    }

    @Override
    public MeterWidgetType getMeterType() {
        return getWidgetType();
    }

    @Override
    public MeterWidget getMeterWidget() {
        return getWidget();
    }

    @Override
    public HeaderWidgetType getHeaderType() {
        return getWidgetType();
    }

    @Override
    public HeaderWidget getHeaderWidget() {
        return getWidget();
    }

    @Override
    public GridWidgetType getGridType() {
        return getWidgetType();
    }

    @Override
    public GridWidget getGridWidget() {
        return getWidget();
    }

    @Override
    public CanvasWidgetType getCanvasType() {
        return getWidgetType();
    }

    @Override
    public CanvasWidget getCanvasWidget() {
        return getWidget();
    }

    @Override
    public OverlayWidgetType getOverlayType() {
        return getWidgetType();
    }

    @Override
    public OverlayWidget getOverlayWidget() {
        return getWidget();
    }

    @Override
    public PaintedWidgetType getRulerType() {
        return getWidgetType();
    }

    @Override
    public PaintedWidget getRulerWidget() {
        return getWidget();
    }

    @Override
    public CursorWidgetType getCursorType() {
        return getWidgetType();
    }

    @Override
    public CursorWidget getCursorWidget() {
        return getWidget();
    }

    @Override
    public com.drarovan.ramona.core.DocumentObject getResWidget() {
        return getWidget();
    }

    @Override
    public ObjectDescriptor getResType() {
        return getWidgetType();
    }

    /**
     * Copies through a newly created DuplicationSession instead of Object.clone, so the copy
     * follows that session's duplication rules; the result is returned as Object after the same
     * widget cast.
     */
    @Override
    public Object clone() {
        return (AutomationTrackArrangementWidget) new com.drarovan.ramona.core.DuplicationSession().duplicate(
                (AutomationTrackArrangementWidget) this);
    }
}
