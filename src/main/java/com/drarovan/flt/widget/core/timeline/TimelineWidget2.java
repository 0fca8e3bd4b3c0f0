/*
 * Builds a timeline host widget for one clip slot and a cursor. create runs the protected
 * constructor, initialize and finishInit in that order and asserts that the result is initialized.
 * initialize records the timeline context, binds the source, copies the owner view's track item
 * and installs a track lane built from the cursor, adding a time-source widget only when the
 * cursor supports a timeline. createContent wraps an editor adapter chain in an active content
 * widget on request. The host accessors supply the activity flag, time source, editor and shared
 * scroll model.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.Checks;
import unnamed.ClipSlotRef;
import unnamed.ClipTimeline;
import unnamed.ContentArgs;
import unnamed.ContentWidget;
import unnamed.Cursor2;
import unnamed.CursorUtil;
import unnamed.NoteEditorAdapter;
import unnamed.ParentView;
import unnamed.ResourceOwner;
import unnamed.ScrollModel;
import unnamed.Target;
import unnamed.TimeSource;
import unnamed.TimeSources;
import unnamed.TimelineContext;
import unnamed.TimelineHost;
import unnamed.Timeout;
import unnamed.TrackItemRef;
import unnamed.TrackLaneBuilder;
import unnamed.WidgetRequest;

public class TimelineWidget2 extends TimelineWidgetBase implements TimelineHost
{
    private TrackLaneBuilder content;
    private TimelineContext timelineContext;

    public static TimelineWidget2 create(final ClipSlotRef clipSlotRef, final Cursor2 cursor, final TimelineContext tctx) {
        final TimelineWidget2 timelineWidget2 = new TimelineWidget2();
        timelineWidget2.initialize(clipSlotRef, cursor, tctx);
        timelineWidget2.finishInit();
        assert Checks.check(timelineWidget2.isInitialized());
        return timelineWidget2;
    }

    /**
     * Protected so that callers go through create, which completes initialization.
     */
    protected TimelineWidget2() {
    }

    protected final void initialize(final ClipSlotRef clipSlotRef, final Cursor2 cursor, final TimelineContext tctx) {
        // Stored first because the timeline branch below and createContent read the clip timeline
        // from it.
        this.timelineContext = tctx;
        super.setParentView((ParentView)null);
        assert Checks.check(cursor != null);
        this.bindSource(clipSlotRef, cursor);
        this.setTrackItem((TrackItemRef)this.getOwnerView().getTrackItem());
        final DelegatingWidget delegatingWidget = new DelegatingWidget(this);
        // Stays null when the cursor lacks timeline support, and the lane builder then receives
        // null for it.
        TimeSourceWidget widget = null;
        if (CursorUtil.supportsTimeline(cursor)) {
            final ClipTimeline timeline = this.timelineContext.getClipTimeline();
            widget = new TimeSourceWidget(this, timeline);
        }
        (this.content = TrackLaneBuilder.create(cursor, delegatingWidget, widget)).setIndex(0);
        this.setContent(this.content);
    }

    protected Target createContent(final WidgetRequest widgetRequest) {
        final ClipSlotRef clipSlotRef = this.getClipSlot();
        // The adapter joins the clip timeline's content with this widget's model, so it depends on
        // the context stored by initialize.
        final NoteEditorAdapter adapter = this.getApplication().getEditorFactory().createAdapter(this.timelineContext.getClipTimeline().getContent(), this.getModel());
        final WidgetChain chain = WidgetChain.create(new ContentArgs(clipSlotRef, widgetRequest, adapter), true);
        chain.setTimeout(new Timeout(300L));
        final ContentWidget contentWidget = ContentWidget.wrap(chain);
        contentWidget.setActive(true);
        final ResourceOwner owner = widgetRequest.getSource().getOwner();
        // A source without an owner leaves the content view unattached, though the widget is still
        // returned.
        if (owner != null) {
            this.attach(contentWidget.getView(), owner.getResource());
        }
        return (Target) contentWidget;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public TimeSource getTimeSource() {
        return TimeSources.getDefault();
    }

    @Override
    public TimelineEditor getEditor() {
        // The model is read as a BackgroundPainter through the generic getter, and the editor
        // comes from it.
        return this.<BackgroundPainter>getModel().getEditor();
    }

    /**
     * The scroll model of the nearest enclosing host, so the widgets of one host scroll together
     * (as {@link AbstractTimelineWidget#getScrollModel()}). Null while the widget sits in no host.
     */
    @Override
    public ScrollModel getScrollModel() {
        final TimelineHost host = this.findAncestor(TimelineHost.class);
        return host != null ? host.getScrollModel() : null;
    }
}
