/*
 * A timeline lane that draws a clip's notes in three renderer passes and turns presses on note
 * handles into velocity or note-repeat drag actions. Hit testing works by running the same
 * renderers again, wrapped in ClipElementRenderer or HitCollector, so what is hittable matches
 * what is drawn. Onset-marker handles are checked first, then note-repeat handles, and only then
 * does the superclass handle the press. Region selection collects onset-marker items only, and two
 * regions match by equal lane key. Its preferred height is fixed at 65.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.PixelBounds;
import com.drarovan.base.geom.PreferredSize;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.interaction.AbstractInstrumentNoteDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteParameterInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteRandomVelocityAmountDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteRepeatVelocityCurveDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteRepeatVelocityRampDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteVelocityDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.TimelineDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.ClipElementRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.HitCollector;
import com.drarovan.flt.widget.core.timeline.renderer.NoteRenderer3;
import com.drarovan.flt.widget.core.timeline.renderer.OnsetMarkerRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.Renderer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TranslatedGraphics;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import unnamed.NoteContentModel;
import unnamed.ClipContent;
import unnamed.NoteParameter;
import unnamed.ItemRegionContainer;
import unnamed.ConsumerBoundAction;
import unnamed.MouseInteraction;
import unnamed.RegionDragInteraction;
import unnamed.DragInteraction;
import unnamed.Checks;
import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.ClickModifiers;
import unnamed.TrackItemRef;
import unnamed.ClipRef;
import unnamed.AcceptAllFilter2;

public class NoteLaneWidget extends ObservableBooleanWidget implements ItemRegionContainer {

    /**
     * initialize must run before finishInit; the assertion only runs when assertions are enabled.
     */
    public static NoteLaneWidget create(final ClipContent clip, final boolean changeListen) {
        final NoteLaneWidget noteLane = new NoteLaneWidget();
        noteLane.initialize(clip, changeListen);
        noteLane.finishInit();
        assert Checks.verify(noteLane.isInitFinished());
        return noteLane;
    }

    protected NoteLaneWidget() {
    }

    /** The style the lane is drawn in: the widget's theme. */
    protected com.drarovan.flt.widget.theme.ThemeStyle getLaneTheme() {
        return getTheme();
    }

    /**
     * Content is attached before initHook and before the background is set, and changeListen is
     * passed through unchanged.
     */
    protected final void initialize(final ClipContent clip, final boolean changeListen) {
        super.attachContent(clip, changeListen);
        initHook();
        setBackground((TrackItemRef)getLaneTheme().getLaneColor());
    }

    /**
     * The paint order sets the layering: base first, notes over it, onset markers over the notes,
     * and the superclass pass last on top. Each renderer gets the same playingOnly flag.
     */
    @Override
    protected void paintPass(final GraphicsContext t, final double width, final double height, final Rectangle contentSize,
                             final boolean playingOnly) {
        final Renderer baseRenderer = new Renderer(t, this, this, getContentModel(), contentSize,
            false);
        baseRenderer.setPlayingOnly(playingOnly);
        runRenderer(baseRenderer, width, height, AcceptAllFilter2.getInstance(), false, false);
        final Renderer noteRenderer = new NoteRenderer3(t, this, this, getContentModel(), contentSize, false);
        noteRenderer.setPlayingOnly(playingOnly);
        runRenderer(noteRenderer, width, height, AcceptAllFilter2.getInstance(), false, false);
        final Renderer onsetRenderer = new OnsetMarkerRenderer(t, this, this, getContentModel(),
            contentSize, false);
        onsetRenderer.setPlayingOnly(playingOnly);
        runRenderer(onsetRenderer, width, height, AcceptAllFilter2.getInstance(), false, false);
        super.paintPass(t, width, height, contentSize, playingOnly);
    }

    @Override
    protected boolean isPointerEnabled(final DragPoint dragPoint) {
        return false;
    }

    @Override
    protected boolean hitTestRegion(final double x, final double y) {
        return false;
    }

    /**
     * Every drag on this lane becomes a velocity-parameter region drag; selectRegion and relSlot
     * are not used.
     */
    @Override
    public DragInteraction createDragInteraction(final double xStart, final double yStart, final DragPoint dragPoint,
                                                 final DoubleRectangle selectRegion, final int relSlot) {
        return new RegionDragInteraction(this, NoteParameterInteraction.forParameter(NoteParameter.VELOCITY),
            xStart, yStart, dragPoint);
    }

    @Override
    protected MouseInteraction createNoteInteraction(final MouseButton button, final DoublePoint mousePoint, final DragPoint dragPoint,
                                                     final double width, final double height, final GraphicsContext t, final PixelBounds contentSize) {
        final NoteContentModel content = this.getContentModel();

        // Velocity handles are hit-tested before the note repeat handles
        final OnsetMarkerRenderer onsetRenderer = new OnsetMarkerRenderer(t, this, this, content,
            contentSize, false);
        // The onset-marker renderer runs with its output hit-tested against the mouse point
        // instead of drawn.
        final ClipElementRenderer clipControl = new ClipElementRenderer(onsetRenderer, mousePoint,
            dragPoint);
        runRenderer(clipControl, width, height, AcceptAllFilter2.getInstance(), false, false);

        // A non-null hit is the clip element under the pointer. With the modifier pressed, the
        // drag sets a random velocity amount; otherwise it sets velocity directly.
        final ClipRef clip = (ClipRef)clipControl.getHitElement();
        if (clip != null) {
            final AbstractInstrumentNoteDragAction action;
            if (dragPoint.isModifierPressed()) {
                action = new NoteRandomVelocityAmountDragAction(this);
            } else {
                action = new NoteVelocityDragAction(this);
            }
            return new TimelineDragInteraction(this, clip, action,
                mousePoint, content, false);
        }

        // This is reached only when no onset handle was hit. The note renderer is run again, this
        // time to find note-repeat handles.
        final NoteRenderer3 noteRenderer = new NoteRenderer3(t, this, this, content, contentSize,
            false);
        final ClipElementRenderer repeatControl = new ClipElementRenderer(noteRenderer, mousePoint,
            dragPoint);
        runRenderer(repeatControl, width, height, AcceptAllFilter2.getInstance(), false, false);
        final ClipRef clipRef = (ClipRef)repeatControl.getHitElement();
        // With the modifier pressed the repeat velocity is shaped as a curve, and without it as a
        // ramp.
        if (clipRef != null) {
            final AbstractInstrumentNoteDragAction action;
            if (dragPoint.isModifierPressed()) {
                action = new NoteRepeatVelocityCurveDragAction(this);
            } else {
                action = new NoteRepeatVelocityRampDragAction(this);
            }
            return new TimelineDragInteraction(this, clipRef, action,
                mousePoint, content, false);
        }
        // Presses that hit neither kind of handle get the superclass interaction.
        return super.createNoteInteraction(button, mousePoint, dragPoint, width, height, t, contentSize);
    }

    @Override
    protected MouseInteraction createNoteInteractionFallback(final MouseButton button, final DoublePoint mousePoint,
                                                             final DragPoint dragPoint, final double width, final double height, final GraphicsContext t,
                                                             final PixelBounds contentSize) {
        // The fallback reuses the same lookup, so it keeps the same handle priority.
        return createNoteInteraction(button, mousePoint, dragPoint, width, height, t, contentSize);
    }

    @Override
    protected ConsumerBoundAction createSelectAction(final double width, final double height,
                                                     final DragPoint dragPoint, final ClickModifiers submode) {
        return null;
    }

    @Override
    public boolean intersects(final TimelineRegion timeline) {
        // Regions intersect only when their lane keys are equal, regardless of position.
        return getLaneKey() == timeline.getLaneKey();
    }

    /**
     * Graphics are translated by the negative of the region's origin so the renderer works in
     * region-local pixels. The region's x bounds are converted to timeline positions and passed as
     * the range where paint passes width and height. The HashSet drops duplicate hits, and the
     * graphics are flushed before returning.
     */
    @Override
    public Collection findItemsIn(final DoubleRectangle itemDomain) {
        final Set hits = new HashSet<>();
        final PixelBounds contentSize = itemDomain.getPixelBounds();
        final GraphicsContext t = new TranslatedGraphics(getSurface().getGraphics(), -contentSize.getX(),
            -contentSize.getY(), true);
        final double from = toTimelinePosition(itemDomain.getMinX());
        final double to = toTimelinePosition(itemDomain.getMaxX());

        final OnsetMarkerRenderer onsetRenderer = new OnsetMarkerRenderer(t, this, this, getContentModel(),
            contentSize, false);

        final HitCollector hitCollector = new HitCollector(onsetRenderer, contentSize.getArea());
        runRenderer(hitCollector, from, to, AcceptAllFilter2.getInstance(), false, false);
        hits.addAll(hitCollector.getHits());
        t.flush();
        return hits;
    }

    @Override
    protected void paintBackground(final GraphicsContext t, final double width, final double height,
                                   final PixelBounds contentSize) {
        super.paintBackground(t, width, height, contentSize);
    }

    @Override
    protected MouseInteraction createDefaultInteraction(final MouseButton button, final DoublePoint mousePoint,
                                                        final DragPoint dragPoint, final double width, final double height, final GraphicsContext t,
                                                        final PixelBounds contentSize) {
        // With no handle involved, the default interaction edits velocity.
        return new NoteParameterInteraction(NoteParameter.VELOCITY);
    }

    @Override
    public PreferredSize getPreferredBounds() {
        final PreferredSize preferredBounds = super.getPreferredBounds();
        // Width follows the superclass, while the height is always 65.
        return new PreferredSize(preferredBounds.getPreferredWidth(), 65L);
    }
}
