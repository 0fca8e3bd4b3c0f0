/*
 * Shared behaviour for a lane that draws and edits a clip's content across its width, mapping clip
 * time to horizontal position from the active clip state's start, end and loop values. Attaching
 * to a connector binds one listener to the connector and to the active clip state's loop, state,
 * start and end parameters, so a change in any of them calls notifyChanged. Detaching removes the
 * same registrations in the opposite order. A PropertyWatcher on the view's owned model does the
 * same for a fixed set of property ids. Subclasses supply the surface and clip editors, the
 * preview renderer and its preview step, the automation hook and the timeline context.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.app.AppRegistry;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.flt.widget.core.timeline.interaction.SlideContentDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.SlideLauncherClipContentDragAction;
import com.drarovan.flt.widget.core.timeline.renderer.BoxRenderer;
import com.drarovan.flt.widget.theme.LaneTheme;
import com.drarovan.graphics.GraphicsContext;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public abstract class AbstractMatrixNoteLaneController extends AbstractLaneController implements IMatrixNoteLaneController, ValueQuantizer {
    /**
     * One listener object serves every registration in onAttach and bindClip, so the remove calls
     * in onDetach and unbindClip find the same instance.
     */
    protected ParameterValue listener = o -> notifyChanged();
    /**
     * Added to the view's owned model in onAttachedTo and removed in onDetachedFrom.
     */
    private com.drarovan.ramona.core.AttributeChangeListener watcher = new PropertyWatcher(this);
    /**
     * True after a clip is added and false after one is removed; paintBackground reads it to draw
     * the selection wash.
     */
    private boolean selected;
    /**
     * Only getHandler and setHandler touch this; hasNoHandler reports true while it is null.
     */
    private AudioClip2 handler;
    /**
     * Set once by configure; hasPreview returns it and paintContent passes it on to
     * createRenderer.
     */
    private boolean previewEnabled;

    protected AbstractMatrixNoteLaneController() {
    }

    // Named configure: AbstractClipEditWidget's own initialize(boolean, boolean) runs it by that name.
    protected final void configure(boolean enabled, boolean preview) {
        // Base set-up runs first, and the enabled state and preview flag are applied after it.
        super.initializeBase();
        setEnabledState(enabled);
        this.previewEnabled = preview;
    }

    @Override
    public ClipSlotRef getLayoutSpec() {
        // Finds the nearest ParentSurface ancestor and asks the subclass for its surface editor;
        // yields null when there is no editor, so callers must allow for a missing spec.
        SurfaceEditor ae = findSurfaceEditor(findAncestor(ParentSurface.class));
        if (ae != null) {
            return ae.getClipSlotRef();
        }
        return null;
    }

    protected abstract SurfaceEditor findSurfaceEditor(ParentSurface parentSurface);

    /** The clip editor of the parent surface the lane edits in. */
    protected abstract ClipEditorBase findClipEditor(ParentSurface parentSurface);

    public LaneTheme getTheme() {
        return (LaneTheme) super.getStyle();
    }

    @Override
    protected void onClipAdded(ClipAddedEvent wu) {
        super.onClipAdded(wu);
        setSelected(true);
        // Runs even when setSelected changed nothing, so bindings refresh on every added clip,
        // including when the lane was already selected.
        refreshBindings();
    }

    @Override
    protected void onClipRemoved(ClipRemovedEvent ww) {
        super.onClipRemoved(ww);
        setSelected(false);
    }

    @Override
    protected boolean isSelectable() {
        return true;
    }

    public void setSelected(boolean newSelected) {
        // Only a real change stores the flag and refreshes bindings, so repeating the same value
        // does nothing.
        if (newSelected != this.selected) {
            this.selected = newSelected;
            refreshBindings();
        }
    }

    @Override
    public boolean hasPreview() {
        return this.previewEnabled;
    }

    @Override
    public boolean hasNoHandler() {
        return this.handler == null;
    }

    @Override
    protected void onAttach(PathConnector connector) {
        // The active clip state is bound before the connector listeners and before super.onAttach;
        // onDetach undoes these after super.onDetach.
        bindClip(connector.getSlot().getActiveClipState());
        connector.addListener(this.listener);
        connector.addSecondaryListener(this.listener);
        super.onAttach(connector);
    }

    @Override
    protected void onDetach(PathConnector connector) {
        super.onDetach(connector);
        connector.removeListener(this.listener);
        connector.removeSecondaryListener(this.listener);
        unbindClip(connector.getSlot().getActiveClipState());
    }

    /**
     * unbindClip must remove exactly this set of five registrations, or the lane keeps reacting to
     * a clip it no longer shows.
     */
    protected void bindClip(ClipState ogl) {
        RangeParams zn = ogl.getLoopParams();
        zn.addListener(this.listener);
        zn.addLoopListener(this.listener);
        ogl.addStateListener(this.listener);
        ogl.getStartParam().addListener(this.listener);
        ogl.getEndParam().addListener(this.listener);
    }

    protected void unbindClip(ClipState ogl) {
        RangeParams zn = ogl.getLoopParams();
        zn.removeListener(this.listener);
        zn.removeLoopListener(this.listener);
        ogl.removeStateListener(this.listener);
        ogl.getStartParam().removeListener(this.listener);
        ogl.getEndParam().removeListener(this.listener);
    }

    @Override
    protected void onAttachedTo(ViewBase oq) {
        super.onAttachedTo(oq);
        // The watcher goes on whatever getOwnerTarget returns, which subclasses may override;
        // onDetachedFrom resolves the same target to remove it.
        getOwnerTarget(oq).addAttributeListener(this.watcher);
    }

    @Override
    protected void onDetachedFrom(ViewBase oq) {
        getOwnerTarget(oq).removeAttributeListener(this.watcher);
        super.onDetachedFrom(oq);
    }

    protected com.drarovan.ramona.core.ModelObject getOwnerTarget(ViewBase oq) {
        return oq.getOwnedModel();
    }

    /** The model the lane's view owns (the one the watcher listens to); null while detached. */
    public TrackItemModel getItemModel() {
        ViewBase view = getView();
        return view != null ? (TrackItemModel) getOwnerTarget(view) : null;
    }

    // Property ids whose change requires the lane to refresh.
    protected boolean isAutomationProperty(Component2 y, com.drarovan.ramona.core.ModelObject u) {
        // Only the property id decides; the model argument is not consulted.
        int i = y.getPropertyId();
        return i == 543 || i == 687 || i == 239 || i == 4834 || i == 3076 || i == 38 || i == 655 || i == 2982 || i == 4732 || i == 251 || i == 302 || i == 1305;
    }

    @Override
    protected void paintContent(GraphicsContext t) {
        super.paintContent(t);
        // Preview drawing needs both a connector and the preview flag, and it stops quietly when
        // there is no active clip state.
        if (getModel() != null && hasPreview()) {
            ClipState ogl = getClipState();
            if (ogl == null) {
                return;
            }
            double start = getLoopStart(ogl);
            double end = getLoopEnd(ogl);
            BoxRenderer vt = createRenderer(t, t.getBounds(), start, end, this.previewEnabled);
            // A null renderer means the subclass has nothing to draw, so no preview styling or
            // applyPreview call happens.
            if (vt != null) {
                // The renderer is set to unstriped, highlighted and bordered before applyPreview
                // receives it with the same loop span.
                vt.setStriped(false);
                vt.setHighlighted(true);
                vt.setBordered(true);
                applyPreview(vt, start, end);
            }
        }
    }

    protected abstract void applyPreview(ContentRenderer renderer, double start, double end);

    protected abstract BoxRenderer createRenderer(GraphicsContext graphicsContext, Bounds bounds, double start, double end, boolean previewEnabled);

    @Override
    protected void paintBackground(GraphicsContext t) {
        super.paintBackground(t);
        if (getModel() == null) {
            return;
        }
        // A selected lane gets white at 0.1 alpha over its full length and height, drawn on top of
        // the parent's background.
        if (this.selected) {
            t.setColor(new Color2(1.0f, 1.0f, 1.0f, 0.1f));
            t.addRect(0L, 0L, getLength(), getHeight());
            t.fill();
        }
    }

    @Override
    protected ActionBase2 createDragAction(MouseButton bd, double x, double y, DragPoint bb, int modifiersEx) {
        PathConnector k = getModel();
        // The slide drag starts only with a connector and the slide modifier held in bb; every
        // other drag falls through to super.
        if (k != null && SlideContentDragAction.isSlideModifierPressed(bb)) {
            TrackHandle hr = getAppContext().getSlideTarget();
            SettingsPageProvider t = (SettingsPageProvider) k.getSource();
            SlideLauncherClipContentDragAction action = new SlideLauncherClipContentDragAction(this, hr);
            // The drag covers just this connector as a one-element list, with no selection passed.
            List list = Collections.singletonList(k);
            return new SlideClipDragInteraction(this, action, k, list, null, hr, t);
        }
        return super.createDragAction(bd, x, y, bb, modifiersEx);
    }

    @Override
    protected ConsumerBoundAction createContextMenu(double x, double y, DragPoint bb, PointerContext bq) {
        // The single menu action opens automation editing for the slot, switches the parent
        // surface into automation mode, and then calls the subclass hook, in that order.
        return new ConsumerBoundAction(Strings.get("mouse.clip.edit_automation.desc"), (Consumer<ActionEvent>) ws -> {
            editAutomation();
            findAncestor(ParentSurface.class).enterAutomationMode();
            onAutomationEdited();
        });
    }

    protected void editAutomation() {
        SettingsPageProvider t = findAncestor(MatrixSlotView.class).getSettingsProvider();
        ((com.drarovan.flt.document.core.iface.TimelineEditor) t.findOwner(com.drarovan.flt.document.core.iface.TimelineEditor.class)).getCommands().getAutomation().openFor(t);
    }

    protected abstract void onAutomationEdited();

    protected TrackRef getAppContext() {
        return AppRegistry.getInstance().getTrackRef(getDocument());
    }

    protected com.drarovan.flt.document.core.iface.TimelineEditor getDocument() {
        // The container lookup is called on getModel() directly, so this, getAppContext and
        // getSession all need an attached connector.
        return (com.drarovan.flt.document.core.iface.TimelineEditor) getModel().findContainer(com.drarovan.flt.document.core.iface.TimelineEditor.class);
    }

    /** The project the lane's document edits. */
    protected Project2 getSession() {
        return getDocument().getProject();
    }

    protected ClipState getClipState() {
        ClipSlotHolder w = getModel();
        // Null when no connector is attached.
        return w != null ? w.getClipSlot().getActiveClipState() : null;
    }

    @Override
    public final double convertForward(double time) {
        ClipState ogl = getClipState();
        // The check only runs with assertions enabled; without it, a null clip state gives start
        // and end of 0, a span of 0, and a result of 0.
        assert Checks.checkCondition(ogl != null);
        double end = getLoopEnd(ogl);
        double start = getLoopStart(ogl);
        double span = end - start;
        // x = length * (time - start) / span; with start 4, end 12 and length 400, time 6 maps to
        // 400 * 2 / 8 = 100. A span of zero or less gives 0.
        return span > 0.0d ? getLength() * (time - start) / span : 0.0d;
    }

    @Override
    public final double convertBack(double x) {
        ClipState ogl = getClipState();
        assert Checks.checkCondition(ogl != null);
        double start = getLoopStart(ogl);
        double span = getLoopEnd(ogl) - start;
        long length = getLength();
        // The inverse of convertForward: with start 4, span 8 and length 400, x 100 maps to 8 *
        // 100 / 400 + 4 = 6. A length of zero or less returns 0 instead of dividing.
        return length > 0 ? ((span * x) / length) + start : 0.0d;
    }

    public static double getLoopStart(ClipState ogl) {
        if (ogl != null) {
            if (ogl.isLooped()) {
                // A looped clip starts at the earlier of its start and its loop value: start 2
                // with loop 0 gives 0. A null state gives 0.
                return Math.min(ogl.getStartParam().getValue(), ogl.getLoopParams().getValue());
            }
            return ogl.getStartParam().getValue();
        }
        return 0.0d;
    }

    public static double getLoopEnd(ClipState ogl) {
        if (ogl != null) {
            if (ogl.isLooped()) {
                // A looped clip ends at its loop's end, and an unlooped clip at its end parameter.
                return ogl.getLoopParams().getEnd();
            }
            return ogl.getEndParam().getValue();
        }
        return 0.0d;
    }

    @Override
    public TimeGrid getGridSpec() {
        return getTimelineContext().getEngine().getTimeGrid();
    }

    protected abstract TimelineContext getTimelineContext();

    @Override
    public TimeSource getColorScheme() {
        return ColorSchemeRegistry.getDefault();
    }

    protected int getRowHeight() {
        // Both getDefaultRange and getMaximumRange take this as their second argument, so
        // overriding it changes both.
        return 17;
    }

    @Override
    public com.drarovan.base.geom.RangeSpec getDefaultRange() {
        return new com.drarovan.base.geom.RangeSpec(0L, getRowHeight());
    }

    @Override
    public com.drarovan.base.geom.RangeSpec getZeroRange() {
        return com.drarovan.base.geom.RangeSpec.zero();
    }

    @Override
    public com.drarovan.base.geom.RangeSpec getMaximumRange() {
        return new com.drarovan.base.geom.RangeSpec(200L, getRowHeight());
    }

    public AudioClip2 getHandler() {
        return this.handler;
    }

    public void setHandler(AudioClip2 s) {
        this.handler = s;
    }

    @Override
    public ModuleView getStyle() {
        // Returns the parent's style through the LaneTheme cast in getTheme, so a style of any
        // other type fails with ClassCastException.
        return getTheme();
    }

}
