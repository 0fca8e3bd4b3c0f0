/*
 * Shows a track's automation in a lane, inside a resizable editor cell that holds the given
 * content. A widget is built through create, which constructs it, runs initialize, completes the
 * setup and then checks isSetUp. Being active switches the lane between a height that fits its
 * content and a fixed height of 24. The lane's resize edge depends on where its track sits in its
 * group. The context menu offers one action, which switches the surrounding surface into
 * automation mode and shows the track's automation.
 */
package unnamed;

import java.util.function.Consumer;

public class AutomationEditWidget extends TrackLaneWidget implements LaneWidget {
    ResizableCellState editor;
    /**
     * True when assertions are disabled for this class; each guard below throws AssertionError
     * only when assertions are on and the check fails.
     */
    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = !AutomationEditWidget.class.desiredAssertionStatus();
    }

    public static AutomationEditWidget create(final Target h, final boolean b) {
        final AutomationEditWidget automationEditWidget = new AutomationEditWidget();
        automationEditWidget.initialize(h, b);
        automationEditWidget.completeSetup();
        if (!AutomationEditWidget.assertionsDisabled && !Checks.verify(automationEditWidget.isSetUp())) {
            throw new AssertionError();
        }
        return automationEditWidget;
    }

    protected AutomationEditWidget() {
    }

    protected final void initialize(final Target h, final boolean b) {
        // The content target must not be null; this is checked only when assertions are enabled.
        if (!AutomationEditWidget.assertionsDisabled && !Checks.verify(h != null)) {
            throw new AssertionError();
        }
        // The base widget is set up before the editor is created, because the editor's bindings
        // are then linked to this widget's primary and secondary targets.
        super.setUp();
        initBase();
        (this.editor = ResizableCellState.create()).setExpanded(b);
        this.editor.setPadding(5.0f);
        this.editor.setContent(h);
        this.editor.setHandler(new ClipEventHandler(this));
        // The linking ties the editor's bindings to this widget's targets, so the lane and the
        // editor stay connected through them.
        link(this.editor.getPrimaryBinding(), this.getPrimaryTarget());
        link(this.editor.getSecondaryBinding(), this.getSecondaryTarget());
        setContent(this.editor);
    }

    public void adjustScrollOffset(final int stepCount) {
        // Each step changes the editor height by 20 with no clamp: stepCount 3 adds 60, and -2
        // takes away 40.
        this.editor.setHeight(this.editor.getHeight() + 20 * stepCount);
    }

    @Override
    protected void setActive(final boolean b) {
        // The height policy is replaced only when the active state actually changes. The super
        // call and the relayout still run on every call, even when the state is unchanged.
        if (this.active != b) {
            if (b) {
                this.setHeightPolicy(FitSize.create());
            } else {
                this.setHeightPolicy(new FixedHeight(24L));
            }
        }
        super.setActive(b);
        this.relayout();
    }

    @Override
    protected void onActiveChanged(final boolean b) {
        super.onActiveChanged(b);
        if (this.active) {
            final int maxValue = 48;
            // An active lane is at least 48 high: a height of 30 becomes 48, while 60 stays as it
            // is.
            if (this.height <= 48) {
                this.setHeight(48);
            }
        } else {
            // An inactive lane collapses its editor to 24, the same height the FixedHeight policy
            // in setActive gives.
            this.editor.setHeight(24L);
        }
    }

    @Override
    protected void onLayoutChanged(final int n) {
        super.onLayoutChanged(n);
        this.relayout();
    }

    @Override
    protected ConsumerBoundAction createContextMenu(final double x, final double y, final DragPoint i, final DragState dragStart) {
        return new ConsumerBoundAction(Strings.get("mouse.clip.edit_automation.desc"), (Consumer<ActionContext>) event -> {
            // The action runs later, on use: it finds the nearest enclosing ParentSurface, enters
            // automation mode there and shows this context's track in the project's automation
            // view.
            this.findParent(ParentSurface.class).enterAutomationMode();
            this.context.getProject().getAutomationView().show(this.context.getTrack());
        });
    }

    @Override
    protected void updateZOrder(final TrackBinding xwj) {
        super.updateZOrder(xwj);
        final Cursor2 pathConnector = xwj.getTrack();
        VerticalResizeModeValue mode;
        // Tracks other than the last track of their group resize from the bottom, and so
        // does the main track; others resize from the top.
        if (pathConnector.getIndex() != pathConnector.getParentGroup().getTracks().getCount() - 1) {
            // For example, in a group of 3 tracks the track at index 1 resizes from the bottom,
            // and the one at index 2 resizes from the top unless it is the main track.
            mode = VerticalResizeModeValue.BOTTOM;
        } else if (pathConnector.getTrackKind() == TrackKind.MAIN_TRACK) {
            mode = VerticalResizeModeValue.BOTTOM;
        } else {
            mode = VerticalResizeModeValue.TOP;
        }
        this.editor.setResizeMode(mode);
    }

    @Override
    protected void onFocus(final TrackBinding xwj) {
        super.onFocus(xwj);
    }
}
