/*
 * Base for the note timeline widgets: it keeps the sequence model, reports model changes and
 * routes painting into inspector panels to an overload that subclasses extend. Model listeners sit
 * in one static map shared by all instances, one list per widget, created by the first
 * addListener3, dropped when the last listener is removed and cleared on dispose. updateModel
 * changes the model only when it differs, calls onModelChanged and then notifies that list under a
 * key from getValueKey. Every kind getter forwards to getTopLevelWidget, which throws here unless
 * overridden, and every clone method to the abstract getNoteEditor.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class AbstractTimelineWidget extends
        com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 implements TimelineWidgetApi
{
    protected AbstractTimelineWidget()
    {
        super();
    }


    /**
     * Sets the field directly, with no comparison, no onModelChanged call and no listener
     * notification, unlike setModel.
     */
    protected final void assignModel(SequenceRef model)
    {
        this.model = model;
    }


    /**
     * Paints the children into the context; an inspector panel is filled through
     * {@link #paintChildren(InspectorPanel, com.drarovan.flt.widget.core.timeline.BackgroundPainter, TimePosition)},
     * which subclasses extend with their sections.
     */
    @Override
    protected void paintChildren(final PaintContext context, final com.drarovan.flt.widget.core.timeline.BackgroundPainter background,
                                 final TimePosition position)
    {
        if (context instanceof InspectorPanel)
        {
            // The cast selects the InspectorPanel overload; without it the call would resolve to
            // this method again and recurse.
            paintChildren((InspectorPanel) context, background, position);
        }
        else
        {
            super.paintChildren(context, background, position);
        }
    }


    /**
     * Paints the children into the inspector panel as into any paint context.
     */
    protected void paintChildren(final InspectorPanel panel, final com.drarovan.flt.widget.core.timeline.BackgroundPainter background,
                                 final TimePosition position)
    {
        super.paintChildren(panel, background, position);
    }


    @Override
    public void dispose()
    {
        // The entry keyed by this widget is removed so the shared static map keeps no reference to
        // a disposed widget or its listeners.
        assert Checks.isTrue(!isActive());
        if (listenerMap != null)
        {
            listenerMap.remove(this);
        }
        super.dispose();
    }


    public abstract AbstractNoteEditorWidget getNoteEditor();

    /** Whether the items of the widget can be selected (the note editor's can). */
    protected abstract boolean isSelectable();

    /** How far one scroll unit moves the widget's view. */
    protected abstract double getScrollSensitivity();

    /** Whether a drag may start at the point. */
    protected abstract boolean canDragFrom(double x, double y, DragPoint dp);

    /**
     * The timeline position at the x pixel, as {@link #fromPosition(double)} maps it.
     */
    public double pixelToTime(final double x)
    {
        return fromPosition(x);
    }


    /**
     * What a press at the point starts (the activator, as timeline components name it): the
     * widget's click action there; the note editor hands the press to a painter under it first.
     */
    public Runnable createDragAction(final double x, final double y, final DragPoint dp)
    {
        return createClickAction(x, y, dp);
    }


    /**
     * This class has no top-level kind and throws; subclasses override it (AbstractWidgetHost
     * does), and getValueKey and every kind getter below depend on that.
     */
    public NoteSequenceWidget getTopLevelWidget()
    {
        throw new IllegalStateException();
    }


    public com.drarovan.ramona.core.ChoiceValue getValueKey()
    {
        assert (isAccessible());

        // The key pairs this widget with the top-level kind's automation sequence setting,
        // property 8727.
        return new com.drarovan.ramona.core.ChoiceValue(this,
                getTopLevelWidget().getAutomationSequence());
    }


    public SequenceRef getModel()
    {
        assert (isAccessible());

        return model;
    }


    public void setModel(final SequenceRef model)
    {
        assert (isAccessible());

        updateModel(model);
    }


    protected void updateModel(final SequenceRef model)
    {
        assert (isAccessible());

        // Trace: null to X changes; X to null changes, since X.equals(null) is false; X to an
        // equal Y and null to null are ignored.
        if ((this.model == null && model != null) ||
                (this.model != null && !this.model.equals(model)))
        {
            final SequenceRef oldModel = this.model;
            this.model = model;
            // onModelChanged runs after the field is updated and before listeners are told, so it
            // sees the new model and gets the old one.
            onModelChanged(oldModel);
            if (listenerMap != null)
            {
                final ListenerList listeners = (ListenerList) listenerMap.get(this);
                if (listeners != null)
                {
                    // Listeners receive the value key, the new model and then the old one.
                    listeners.fireValueChanged(getValueKey(), model, oldModel);
                }
            }
        }
    }


    protected void onModelChanged(final SequenceRef oldModel)
    {
        assert (isAccessible());
    }


    public void addListener3(ModulationSource listener)
    {
        // The listener must be non-null and the widget inactive; these checks run only with
        // assertions enabled.
        assert Checks.isTrue(listener != null);
        assert (isAccessible());
        assert Checks.isTrue(!isActive());

        if (listenerMap == null)
        {
            // Created on first use; maps each widget to its ListenerList.
            listenerMap = new HashMap();
        }
        ListenerList listeners = (ListenerList) listenerMap.get(this);
        if (listeners == null)
        {
            listeners = new ListenerList();
            listenerMap.put(this, listeners);
        }
        listeners.addListener(listener);
    }


    public void removeListener3(ModulationSource listener)
    {
        assert (isAccessible());
        assert Checks.isTrue(listenerMap != null);

        if (listenerMap != null)
        {
            ListenerList listeners = (ListenerList) listenerMap.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                // An emptied list is removed, so the map holds entries only for widgets with
                // listeners and a later addListener3 creates a fresh list.
                if (listeners.getListenerCount() == 0)
                {
                    listenerMap.remove(this);
                }
            }
        }
    }


    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }


    /**
     * Every kind getter here answers with getTopLevelWidget.
     */
    @Override
    public ResKind getResKind()
    {
        return getTopLevelWidget();
    }


    /**
     * Every clone method, including clone() below, returns getNoteEditor instead of copying fields
     * itself.
     */
    @Override
    public com.drarovan.ramona.core.Res cloneRes()
    {
        return getNoteEditor();
    }


    @Override
    public com.drarovan.flt.widget.core.timeline.TimelineWidgetKind getTimelineWidgetKind()
    {
        return getTopLevelWidget();
    }


    @Override
    public com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 cloneTimelineWidget()
    {
        return getNoteEditor();
    }


    @Override
    public com.drarovan.flt.widget.core.timeline.BackgroundPainterKind getBackgroundPainterKind()
    {
        return getTopLevelWidget();
    }


    @Override
    public com.drarovan.flt.widget.core.timeline.BackgroundPainter cloneBackgroundPainter()
    {
        return getNoteEditor();
    }


    @Override
    public CompositeWidgetKind getCompositeWidgetKind()
    {
        return getTopLevelWidget();
    }


    @Override
    public CompositeWidget cloneCompositeWidget()
    {
        return getNoteEditor();
    }


    @Override
    public ContainerWidgetKind getContainerWidgetKind()
    {
        return getTopLevelWidget();
    }


    @Override
    public com.drarovan.flt.widget.core.timeline.ContainerWidget cloneContainerWidget()
    {
        return getNoteEditor();
    }


    @Override
    public WidgetKind getWidgetKind()
    {
        return getTopLevelWidget();
    }


    @Override
    public Widget cloneWidget()
    {
        return getNoteEditor();
    }


    @Override
    public ComponentKind getComponentKind()
    {
        return getTopLevelWidget();
    }


    @Override
    public Component cloneComponent()
    {
        return getNoteEditor();
    }


    @Override
    public com.drarovan.ramona.core.ModelObject cloneModelObject()
    {
        return getNoteEditor();
    }


    @Override
    public ModelObjectKind getModelObjectKind()
    {
        return getTopLevelWidget();
    }


    @Override
    public Object clone()
    {
        return getNoteEditor();
    }


    /**
     * Protected so NoteSequenceWidget.applyProperty can write it directly, bypassing updateModel.
     */
    protected SequenceRef model = null;
    /**
     * Static, so one map serves all widgets of every subclass; widgets are looked up by their
     * equals and hashCode.
     */
    private static HashMap listenerMap;
}
