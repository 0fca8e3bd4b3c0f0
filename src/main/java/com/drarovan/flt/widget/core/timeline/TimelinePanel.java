package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyHandle;
import unnamed.ObservableHolder;
import unnamed.ScrollChangeListener;
import unnamed.ScrollExtent;
import unnamed.ScrollModel;
import unnamed.Scrollable;
import unnamed.SimpleKeyHandle;
import unnamed.TimelineHost;
import unnamed.Widget;

/**
 * The panel of a timeline widget: it holds its content, painted over by the background painter
 * whose editor it hosts, shown as an overlay or not, scrolled by a scroll model. A panel given no
 * model makes its own, which later panels take so that they all scroll together.
 */
public class TimelinePanel extends Widget implements TimelineHost {
    private final Widget content;
    private final BackgroundPainter painter;
    private boolean overlayMode;
    private boolean scrollable;
    private ScrollModel scrollModel;
    private final ObservableHolder selection = new ObservableHolder();

    public static TimelinePanel create(final Widget content, final BackgroundPainter painter) {
        return new TimelinePanel(content, painter);
    }

    protected TimelinePanel(final Widget content, final BackgroundPainter painter) {
        this.content = content;
        this.painter = painter;
        add(content);
    }

    /** The editor of the timeline the painter paints. */
    @Override
    public com.drarovan.flt.document.core.iface.TimelineEditor getEditor() {
        return painter.getEditor();
    }

    public void setOverlayMode(final boolean overlayMode) {
        this.overlayMode = overlayMode;
    }

    public void setScrollable(final boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** The time selection the panel shows, as a value that bindings set and its users read. */
    public KeyHandle selectionParameter() {
        return selection;
    }

    /** Scrolls by the model another panel made. */
    public void setScrollModel(final Scrollable model) {
        this.scrollModel = (ScrollModel) model;
    }

    /** The model the panel scrolls by; made on first call when none was given. */
    @Override
    public ScrollModel getScrollModel() {
        if (scrollModel == null) {
            scrollModel = new PanelScrollModel();
        }
        return scrollModel;
    }

    /** The scroll model a panel makes: its position held as a value, its extent and listeners. */
    static final class PanelScrollModel implements ScrollModel, Scrollable {
        private final KeyHandle position = new SimpleKeyHandle(0.0);
        private final List<ScrollChangeListener> listeners = new ArrayList<>();
        private ScrollExtent extent;

        @Override
        public KeyHandle getPosition() {
            return position;
        }

        @Override
        public void setExtent(final ScrollExtent extent) {
            this.extent = extent;
        }

        @Override
        public void addScrollListener(final ScrollChangeListener listener) {
            listeners.add(listener);
        }
    }
}
