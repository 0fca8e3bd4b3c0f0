/*
 * Keeps a clip-headers-hidden flag on a note editor widget, tells registered listeners when it
 * changes, and answers the descriptor calls for the arrangement widget kind. Listener lists live
 * in one static map keyed by widget. Adding a listener creates the map and the widget's list on
 * first use, removal drops a list once it is empty, and dispose drops the widget's entry. Kind and
 * spec getters return the ArrangementNoteSequenceWidget singleton; the others return a fresh
 * duplicate made by toEditable.
 */
package unnamed;

import unnamed.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineKind;
import com.drarovan.flt.widget.core.timeline.TimelineWidgetKind;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class BaseClipWidget
        extends AbstractNoteEditorWidget
        implements BaseClipWidgetContract {
    protected BaseClipWidget() {
    }

    protected final void initializeClip() {
    }

    /** The note timeline the widget edits its notes in. */
    protected abstract com.drarovan.flt.widget.core.timeline.NoteTimelineWidget createTimeline();

    /** The timeline view that shows the sequence. */
    protected abstract com.drarovan.flt.widget.core.timeline.TimelineView createView(SequenceRef sequence);

    /** The item a drag takes is the widget's note timeline. */
    @Override
    protected com.drarovan.flt.widget.core.timeline.NoteDragWidget createDragItem() {
        return createTimeline();
    }

    /** The lane widget for the sequence is the view that shows it. */
    @Override
    protected com.drarovan.flt.widget.core.timeline.SequenceLaneWidget createWidget(SequenceRef model) {
        return createView(model);
    }

    /** A content of either kind, held untyped, configures the item as that kind does. */
    protected void configureItem(com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget item, Object content) {
        // ClipContent is tested first, so content that is both types goes through the ClipContent
        // overload, which then forwards it as DurationData. Content of neither type is left
        // unconfigured.
        if (content instanceof ClipContent) {
            configureItem(item, (ClipContent) content);
        } else if (content instanceof DurationData) {
            configureItem(item, (DurationData) content);
        }
    }

    /** A clip's content that carries duration data configures the item as that data does. */
    protected void configureItem(com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget item, ClipContent content) {
        if (content instanceof DurationData) {
            configureItem(item, (DurationData) content);
        }
    }

    @Override
    public void dispose() {
        assert Invariants.check(!(isDeleted()));
        // Drops this widget's listener list before the superclass disposes it, so the static map
        // keeps no entry for a disposed widget.
        if (listenerMap != null) {
            listenerMap.remove(this);
        }
        super.dispose();
    }

    public TimelineWidget toEditable() {
        // A new DuplicationSession on each call, so every method below that returns toEditable()
        // yields a separate copy. Both casts throw ClassCastException unless this widget and its
        // duplicate are TimelineWidgets.
        DuplicationSession session = new DuplicationSession();
        return (TimelineWidget) session.duplicate((TimelineWidget) this);
    }

    public ArrangementNoteSequenceWidget getArrangementWidget() {
        return ArrangementNoteSequenceWidget.INSTANCE;
    }

    public BooleanValueParameter createProperty() {
        assert assertValid();
        // A new parameter object on each call, pairing this widget with the shared clip-headers
        // property; applyClipHeadersHidden builds one for each change it fires.
        return new BooleanValueParameter(this, getArrangementWidget().getClipHeadersProperty());
    }

    public boolean getClipHeadersHidden() {
        assert (assertValid());
        return clipHeadersHidden;
    }

    public void setClipHeadersHidden(boolean clipHeadersHidden) {
        assert assertValid();
        applyClipHeadersHidden(clipHeadersHidden);
    }

    protected void applyClipHeadersHidden(boolean clipHeadersHidden) {
        assert assertValid();
        // Equal values return at once, so listeners only hear real changes. The field is stored
        // before the hook runs, and listeners get the new value and then the old one. Starting
        // from false, applying true calls the hook with false and fires (true, false); applying
        // true again does nothing.
        if (clipHeadersHidden != this.clipHeadersHidden) {
            boolean oldValue = this.clipHeadersHidden;
            this.clipHeadersHidden = clipHeadersHidden;
            onClipHeadersHiddenChanged(oldValue);
            if (listenerMap != null) {
                ListenerList g = (ListenerList) listenerMap.get(this);
                if (g != null) {
                    g.fireValueChanged(createProperty(), clipHeadersHidden, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; the field already holds the new value and the argument holds the
     * old one.
     */
    protected void onClipHeadersHiddenChanged(boolean oldValue) {
        assert assertValid();
    }

    public void addClipHeadersHiddenListener(ParameterValue listener) {
        assert Invariants.check(listener != null);
        assert assertValid();
        assert Invariants.check(!(isDeleted()));

        // The map and the widget's list are made on first registration. The map is static, so all
        // widgets share it, each keyed by the widget itself.
        if (listenerMap == null) {
            listenerMap = new HashMap();
        }

        ListenerList g = (ListenerList) listenerMap.get(this);
        if (g == null) {
            g = new ListenerList();
            listenerMap.put(this, g);
        }
        g.addListener(listener);
    }

    public void removeClipHeadersHiddenListener(ParameterValue listener) {
        assert assertValid();
        // The assertion expects an earlier add, but with assertions off a missing map or list is
        // ignored. Removing the last listener drops the entry, so the next add starts a new list.
        assert Invariants.check(listenerMap != null);
        if (listenerMap != null) {
            ListenerList g = (ListenerList) listenerMap.get(this);
            if (g != null) {
                g.removeListener(listener);
                if (g.getListenerCount() == 0)
                    listenerMap.remove(this);
            }
        }
    }

    @Override
    public void validate()
            throws InvariantFailedException {
        super.validate();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getArrangementWidget();
    }

    @Override
    public Res getResource() {
        return this.toEditable();
    }

    @Override
    public NoteSequenceWidget getSequenceWidget() {
        return this.getArrangementWidget();
    }

    @Override
    public AbstractNoteEditorWidget getNoteEditor() {
        return this.toEditable();
    }

    @Override
    public TimelineWidgetKind getWidgetKind() {
        return this.getArrangementWidget();
    }

    /** The descriptor's timeline widget, named apart from the painter's getTimelineWidget. */
    public AbstractTimelineWidget toTimelineWidget() {
        return this.toEditable();
    }

    @Override
    public TimelineKind getTimelineKind() {
        return this.getArrangementWidget();
    }

    @Override
    public BackgroundPainter getBackgroundPainter() {
        return this.toEditable();
    }

    @Override
    public BaseItemType getItemType() {
        return this.getArrangementWidget();
    }

    @Override
    public BaseItem getItem() {
        return this.toEditable();
    }

    @Override
    public CellWidgetBase getCellWidget() {
        return this.getArrangementWidget();
    }

    @Override
    public ItemAccess getItemAccess() {
        return this.toEditable();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return this.getArrangementWidget();
    }

    @Override
    public Target getTarget() {
        return this.toEditable();
    }

    @Override
    public AbstractSpec getSpec() {
        return this.getArrangementWidget();
    }

    @Override
    public ItemLink getItemLink() {
        return this.toEditable();
    }

    @Override
    public ModelObject getModelObject() {
        return this.toEditable();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getArrangementWidget();
    }

    @Override
    public Object clone() {
        return this.toEditable();
    }


    /**
     * Protected, so code that writes it directly skips applyClipHeadersHidden and fires no
     * listeners.
     */
    protected boolean clipHeadersHidden = false;
    // Listeners per widget instance, created on first registration.
    private static HashMap listenerMap;
}
