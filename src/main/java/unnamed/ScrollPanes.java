package unnamed;

/**
 * Makes the scroll panes the editors and debugger panels wrap their content in (AudioBusEditor,
 * WidgetDebuggerPanel): a pane shows the widget it wraps and scrolls it both ways until told
 * otherwise.
 */
public final class ScrollPanes {
    private ScrollPanes() {
    }

    /** A pane scrolling the content, both ways. */
    public static ScrollPane wrap(final Target content) {
        return new WrappingPane(content);
    }

    /** A pane whose viewport is the widget it wraps; its visibility is the pane's own. */
    private static final class WrappingPane extends ScrollPane {
        private final Target viewport;
        private boolean horizontalScrollable = true;
        private boolean verticalScrollable = true;
        private FixedSize maximumHeight;

        WrappingPane(final Target content) {
            this.viewport = content;
            addChildWidget(content);
        }

        @Override
        public void setHorizontalScroll(final boolean flag) {
            setHorizontalScrollable(flag);
        }

        @Override
        public void setHorizontalScrolling(final boolean flag) {
            setHorizontalScrollable(flag);
        }

        @Override
        public void setVerticalScrolling(final boolean flag) {
            setVerticalScrollable(flag);
        }

        @Override
        public void setHorizontalScrollable(final boolean flag) {
            this.horizontalScrollable = flag;
            invalidateLayout();
        }

        @Override
        public void setVerticalScrollable(final boolean flag) {
            this.verticalScrollable = flag;
            invalidateLayout();
        }

        @Override
        public void setMaximumHeight(final FixedSize fixedSize) {
            this.maximumHeight = fixedSize;
            invalidateLayout();
        }

        @Override
        public Target getViewport() {
            return viewport;
        }

        @Override
        public KeyHandle getVisibility() {
            return visibleProperty();
        }
    }
}
