package com.drarovan.flt.widget.core.timeline;

import unnamed.ArrangerSequenceRef;
import unnamed.ScalarParameter;
import unnamed.TimeGrid;

/**
 * The timeline view of an arranger sequence: the sequence it shows, the selection model it shares
 * with its host, its grid, whether it is read-only, and the note timeline widget at its root.
 */
public class ArrangerTimelineWidget extends AbstractTimelineBase {
    private ArrangerSequenceRef sequence;
    private ScalarParameter selectionModel;
    private TimeGrid timeGrid;
    private boolean readOnly;
    private boolean showsContent;
    private AbstractNoteTimelineWidget rootWidget;

    public static ArrangerTimelineWidget create(final ArrangerSequenceRef sequence, final ScalarParameter selectionModel,
        final TimeGrid timeGrid, final boolean readOnly, final boolean showsContent) {
        final ArrangerTimelineWidget widget = new ArrangerTimelineWidget();
        widget.sequence = sequence;
        widget.selectionModel = selectionModel;
        widget.timeGrid = timeGrid;
        widget.readOnly = readOnly;
        widget.showsContent = showsContent;
        return widget;
    }

    public ArrangerTimelineWidget() {
    }

    public ArrangerSequenceRef getSequence() {
        return sequence;
    }

    public ScalarParameter getSelectionModel() {
        return selectionModel;
    }

    /** The grid the view was made with (its painter's {@link #getTimeGrid()} follows its timeline widget). */
    public TimeGrid getViewGrid() {
        return timeGrid;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isShowsContent() {
        return showsContent;
    }

    /** The note timeline widget the view shows the sequence in. */
    public AbstractNoteTimelineWidget getRootWidget() {
        return rootWidget;
    }

    public void setRootWidget(final AbstractNoteTimelineWidget rootWidget) {
        if (this.rootWidget != null) {
            removeChildWidget(this.rootWidget);
        }
        this.rootWidget = rootWidget;
        if (rootWidget != null) {
            addChildWidget(rootWidget);
        }
    }
}
