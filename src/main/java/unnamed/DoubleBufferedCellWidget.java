/*
 * Renders a cell's content through an offscreen bitmap. paintWithOpacity checks the widget's own
 * flag and two global settings. When buffering applies, updateDirtyRegions recomputes the absolute
 * bounds, reallocates or shifts the bitmap and records dirty rectangles. Only the dirty areas of
 * the content are then repainted into the bitmap through a DoubleBufferedCellPainter, and the
 * bitmap is drawn onto the target context. While buffering is on, invalidation calls add the part
 * of each area inside the bounds to the shared DirtyRegionTracker. The bitmap is freed when
 * buffering is off, when the bounds become empty, and on releaseBuffers, detach or dispose.
 */
package unnamed;

import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.ContextOwningSurface;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.PatternExtend;
import com.drarovan.graphics.PixelFormat;

import java.util.function.Consumer;

public class DoubleBufferedCellWidget extends AbstractDoubleBufferedCellWidget implements DoubleBufferedCell, ComponentRes
{
    /**
     * Builds a ready widget: constructor, then initialize, then completeInitialization;
     * isInitialized is checked afterwards when assertions are enabled.
     */
    public static DoubleBufferedCellWidget create()
    {
        DoubleBufferedCellWidget widget = new DoubleBufferedCellWidget();
        widget.initialize();
        widget.completeInitialization();
        assert Assertions4.verify(widget.isInitialized());
        return widget;
    }

    /**
     * Sets target as this cell's content. useAlpha chooses between an ARGB32 buffer drawn with
     * OVER and an RGB24_32 buffer drawn with SOURCE; with the RGB24_32 buffer the widget reports
     * itself opaque.
     */
    public static DoubleBufferedCellWidget createWithSource(Target target, boolean useAlpha)
    {
        DoubleBufferedCellWidget widget = create();
        widget.setTarget(target);
        widget.setUseAlpha(useAlpha);
        return widget;
    }

    protected DoubleBufferedCellWidget()
    {
        // The tracker is created here rather than in initialize because the field is final and
        // must be assigned in a constructor.
        dirtyRegion = new DoubleBufferPolicy(this);
    }

    /**
     * Must run before completeInitialization, as create does: the base item's initialize first,
     * then initializeBase.
     */
    protected final void initialize()
    {
        super.initializeBaseItem();
        initializeBase();
    }

    @Override
    public void dispose()
    {
        // The bitmap is freed before the superclass disposal, which also removes this widget's
        // listener list from the shared map.
        releaseBitmap();
        super.dispose();
    }

    /**
     * Shown (7600), visible (7601) and focusable (7602) as DoubleBufferedCellWidgetType sets them:
     * a property goes through the setter that tells the targets, a state is stored and redrawn.
     */
    boolean focusable = true;

    public boolean isFocusable()
    {
        return focusable;
    }

    public void setShownState(boolean flag)
    {
        applyShown(flag);
    }

    /**
     * The state route stores the flag and redraws, without the "focusable" change notification
     * that setFocusableProperty sends.
     */
    public void setFocusableState(boolean flag)
    {
        focusable = flag;
        invalidate();
    }

    public void setShownProperty(boolean flag)
    {
        setShown(flag);
    }

    public void setVisibleProperty(boolean flag)
    {
        setVisible(flag);
    }

    public void setFocusableProperty(boolean flag)
    {
        // The property route stores the flag and reports the change under "focusable" instead of
        // redrawing.
        focusable = flag;
        changed("focusable");
    }

    public void setFocusableBinding(ParameterValue parameterValue)
    {
        setBinding("focusable", parameterValue);
    }

    public void setFocusableTarget(ParameterValue parameterValue)
    {
        setTarget("focusable", parameterValue);
    }

    @Override
    protected void setBufferProvider(ChangeEvent provider)
    {
        // A copy of the provider is kept here because updateDirtyRegions reads the bitmap factory
        // from it, and the superclass field is private.
        super.setBufferProvider(provider);
        bufferProvider = provider;
    }

    @Override
    protected void releaseBuffers()
    {
        // The bitmap goes first, then both provider references. The next allocation in
        // updateDirtyRegions reads the provider, so one must be set again before buffered painting
        // resumes.
        releaseBitmap();
        bufferProvider = null;
        super.releaseBuffers();
    }

    @Override
    protected void detach()
    {
        // A detached widget holds no bitmap; a new one is allocated at the next buffered paint.
        releaseBitmap();
        super.detach();
    }

    private void releaseBitmap()
    {
        // Can be called repeatedly: a null bitmap is skipped, and the field is nulled after
        // dispose, so this method never disposes the same bitmap twice.
        if (bitmap != null)
        {
            bitmap.dispose();
            bitmap = null;
        }
    }

    private void updateDirtyRegions()
    {
        // The previous bounds (null before the first buffered paint) decide whether the pixels
        // already in the buffer can be reused.
        Rect oldBounds = bounds;
        bounds = computeBounds();
        // With empty bounds there is nothing to buffer, so the dirty marks and the bitmap are
        // dropped; paintWithOpacity then returns without drawing.
        if (bounds.isEmpty())
        {
            dirtyRegion.clear();
            releaseBitmap();
        } else
        if (bitmap == null || bitmap.getWidth() < bounds.getWidth() || bitmap.getHeight() < bounds.getHeight())
        {
            // The bitmap is replaced only when it is too small in either dimension, so shrinking
            // keeps the larger bitmap. Example: a 200x100 bitmap with 150x120 bounds is replaced,
            // because its height is too small.
            if (bitmap != null)
                bitmap.dispose();
            // Allocated at exactly the bounds size; the alpha choice sets the pixel format. The
            // allocation needs a buffer provider to have been set.
            bitmap = bufferProvider.getSurfaceFactory().createBitmap(bounds.getWidth(), bounds.getHeight(), useAlpha ? PixelFormat.ARGB32 : PixelFormat.RGB24_32);
            // A new bitmap holds no valid pixels, so the earlier marks are dropped and the whole
            // bounds are marked dirty.
            dirtyRegion.clear();
            addDirtyRect(bounds.copy());
        } else
        if (oldBounds != null && !oldBounds.equals(bounds))
            if (oldBounds.intersects(bounds))
            {
                // keep the buffered pixels and only repaint the strips uncovered by the move or growth
                long leftshift = oldBounds.getX() - bounds.getX();
                // leftshift and upshift are the old origin minus the new one. Example: old (10,
                // 20, 100, 50) and new (4, 20, 100, 50) give leftshift 6 and upshift 0, so
                // shiftPixels gets (6, 0, 94, 50), and the final branch below marks the left strip
                // (4, 20, 6, 50).
                long upshift = oldBounds.getY() - bounds.getY();
                bitmap.shiftPixels((int)leftshift, (int)upshift, (int)(bounds.getWidth() - leftshift), (int)(bounds.getHeight() - upshift));
                // The tracker's area follows the new bounds; unlike the reallocation and
                // no-overlap branches, no clear() is called here.
                dirtyRegion.setArea(bounds);
                // upshift above zero marks a strip of height upshift across the top of the new
                // bounds, plus a left or right column chosen by the sign of leftshift.
                if (upshift > 0L)
                {
                    addDirtyRect(new Rect(bounds.getX(), bounds.getY(), bounds.getWidth(), upshift));
                    if (leftshift > 0L)
                        addDirtyRect(new Rect(bounds.getX(), bounds.getY() + upshift, leftshift, bounds.getHeight() - upshift));
                    else
                    if (leftshift < 0L)
                        addDirtyRect(new Rect(bounds.getRight() + leftshift, bounds.getY() - upshift, -leftshift, bounds.getHeight() + upshift));
                } else
                if (upshift < 0L)
                {
                    // upshift below zero marks a strip of height -upshift along the bottom of the
                    // new bounds, plus a left or right column chosen by the sign of leftshift.
                    addDirtyRect(new Rect(bounds.getX(), bounds.getBottom() + upshift, bounds.getWidth(), -upshift));
                    if (leftshift > 0L)
                        addDirtyRect(new Rect(bounds.getX(), bounds.getY(), leftshift, bounds.getHeight() + upshift));
                    else
                    if (leftshift < 0L)
                        addDirtyRect(new Rect(bounds.getRight() + leftshift, bounds.getY(), -leftshift, bounds.getHeight() + upshift));
                } else
                if (leftshift > 0L)
                    addDirtyRect(new Rect(bounds.getX(), bounds.getY(), leftshift, bounds.getHeight()));
                else
                if (leftshift < 0L)
                    addDirtyRect(new Rect(bounds.getRight() + leftshift, bounds.getY(), -leftshift, bounds.getHeight()));
                // Growth past the old size also marks the new columns and rows. Example: a width
                // change from 100 to 120 at x 4 marks (104, y, 20, height).
                if (bounds.getWidth() > oldBounds.getWidth())
                    addDirtyRect(new Rect(bounds.getX() + oldBounds.getWidth(), bounds.getY(), bounds.getWidth() - oldBounds.getWidth(), bounds.getHeight()));
                if (bounds.getHeight() > oldBounds.getHeight())
                    addDirtyRect(new Rect(bounds.getX(), bounds.getY() + oldBounds.getHeight(), bounds.getWidth(), bounds.getHeight() - oldBounds.getHeight()));
            } else
            {
                // With no overlap between the old and new bounds, no buffered pixel can be reused,
                // so the whole bounds become dirty.
                dirtyRegion.clear();
                addDirtyRect(bounds.copy());
            }
        // Unchanged bounds with a large enough bitmap leave the marks as they were.
        assert Assertions4.verify(dirtyRegion.isConsistentWith(bounds));
        { return; }
    }

    /**
     * Overridable source of the buffer area. paintWithOpacity asserts that the stored bounds equal
     * a fresh call, so an override must return equal results on consecutive calls.
     */
    protected Rect computeBounds()
    {
        return getAbsoluteBounds();
    }

    /**
     * The widget's bounds in the coordinates of the top-level widget: its own position plus the
     * positions of the widgets it is inside.
     */
    public Rect getAbsoluteBounds()
    {
        long x = 0L;
        long y = 0L;
        // Walks up from this widget through its parents, summing x and y; the size is this
        // widget's own. Example: this widget at (5, 5) inside a top-level parent at (100, 40)
        // gives (105, 45).
        for (Target widget = this; widget != null; widget = widget.getParentWidget())
        {
            x += widget.getX();
            y += widget.getY();
        }
        return new Rect(x, y, getWidth(), getHeight());
    }

    /** The scale the widget is shown at: pixels per device-independent pixel. */
    public double getScale()
    {
        // Converts one device-independent pixel; the painter's clipper sets this scale on every
        // buffer context.
        return dipToPixels(1L);
    }

    @Override
    public void paint(GraphicsContext g)
    {
        // Paints at the widget's own opacity.
        paintWithOpacity(g, getOpacity());
    }

    @Override
    public void paintWithOpacity(GraphicsContext g, double opacity)
    {
        // Buffering applies only when the widget flag and the global double-buffer setting are on
        // and the bypass setting is off; otherwise the bitmap is freed and the superclass paints
        // directly.
        if (doubleBufferEnabled && Invariants.getInstance().getDoubleBufferSetting().getBoolValue() && !Invariants.getInstance().getDoubleBufferBypassSetting().getBoolValue())
        {
            updateDirtyRegions();
            assert Assertions4.verify(bounds != null);
            { assert Assertions4.verify(bounds.equals(computeBounds())); }
            // Empty bounds mean nothing to draw; the target's clip is expected to be empty as
            // well.
            if (bounds.isEmpty())
            {
                assert Assertions4.verify(g.getClip().isEmpty());
                return;
            }
            assert Assertions4.verify(bitmap != null);
            { if (dirtyRegion.hasDirtyRegions())
              {
                  // for very large offsets the painter's context applies the translation instead
                  boolean huge = bounds.getX() > 2000L || bounds.getY() > 2000L;
                  // The clipper sets the scale on each painter context and, for offsets up to
                  // 2000, translates by minus the bounds origin. Above that, the painter's
                  // TranslatedGraphics wrapper does the translation instead, so exactly one of the
                  // two applies. Example: bounds at (2500, 10) set huge, so the wrapper shifts by
                  // (-2500, -10).
                  ContextOwningSurface painter = new DoubleBufferedCellPainter(this, bitmap, (Consumer<GraphicsContext>) (graphics) ->
                  {graphics.setScale(getScale());

                      if (!huge)
                      {
                          graphics.translate(-bounds.getX(), -bounds.getY());
                      }
                  },
                  		huge);
                  // With alpha, the dirty areas are cleared before repainting, since translucent
                  // content painted over the old pixels would blend with them.
                  if (useAlpha)
                      dirtyRegion.clearDirty(painter);
                  // Only the dirty areas of the content are repainted; finish ends painting into
                  // the bitmap before the bitmap is drawn below.
                  dirtyRegion.paintDirty(content, painter, null);
                  painter.finish();
              }
                // At full opacity, ARGB buffers are composited with OVER and RGB buffers are
                // copied with SOURCE; any other opacity uses the opacity-aware draw.
                if (opacity == 1.0D)
                {
                    g.setOperator(useAlpha ? PatternExtend.OVER : PatternExtend.SOURCE);
                    g.drawBitmap(bitmap, bounds.getX(), bounds.getY(), null);
                } else
                {
                    g.drawBitmapWithOpacity(bitmap, bounds.getX(), bounds.getY(), opacity);
                }
              return; }
        } else
        {
            releaseBitmap();
            super.paint(g);
            return;
        }
    }

    @Override
    protected void invalidateRegion(Rect _rect)
    {
        // Only the part inside the buffered bounds is marked, and only while buffering is on and
        // bounds exist; the superclass invalidate still runs on every call. Example: bounds (0, 0,
        // 100, 100) and area (80, 80, 50, 50) mark (80, 80, 20, 20).
        if (doubleBufferEnabled && bounds != null && _rect.intersects(bounds))
        {
            Rect rect = _rect.intersection(bounds);
            dirtyRegion.addDirty(rect);
        }
        super.invalidateRegion(_rect);
    }

    @Override
    protected void invalidateRegionIn(Target widget, Rect _rect)
    {
        // Works like invalidateRegion, but the mark is recorded through addDirtyFrom with the
        // child widget, and the superclass invalidates that child.
        if (doubleBufferEnabled && bounds != null && _rect.intersects(bounds))
        {
            Rect rect = _rect.intersection(bounds);
            dirtyRegion.addDirtyFrom(widget, rect);
        }
        super.invalidateRegionIn(widget, _rect);
    }

    /**
     * Called only from updateDirtyRegions, on the event-dispatch thread. clipTo changes its
     * argument in place, so callers pass a new Rect or bounds.copy(), never bounds itself.
     */
    private void addDirtyRect(Rect rect)
    {
        assert Assertions4.verify(Invariants.getInstance().isEventDispatchThread());
        if (rect.intersects(bounds))
        {
            rect.clipTo(bounds);
            dirtyRegion.addDirty(rect);
        }
    }

    @Override
    protected void onEnabledChanged(boolean oldEnabled)
    {
        super.onEnabledChanged(oldEnabled);
        // Turning buffering off frees the bitmap and the marks; turning it on leaves the buffer to
        // be created at the next paint. Either way, repaint picks up the change.
        if (!doubleBufferEnabled)
        {
            releaseBitmap();
            dirtyRegion.clear();
        }
        repaint();
    }

    @Override
    public boolean isOpaque()
    {
        // Opaque exactly when the buffer has no alpha channel.
        return !useAlpha;
    }

    /**
     * Absolute bounds from the last buffered paint, null until then; DoubleBufferedCellPainter
     * reads its origin, so the field has package access.
     */
    Rect bounds;
    /**
     * Records which parts of the bitmap need repainting; invalidation and updateDirtyRegions fill
     * it, and paintDirty reads it.
     */
    private final DirtyRegionTracker dirtyRegion;
    /**
     * Offscreen buffer, at least as large as bounds while buffering is in use; null after release.
     */
    private Bitmap bitmap;
    private boolean useAlpha;
    /**
     * Source of the bitmap factory; setBufferProvider sets it and releaseBuffers clears it.
     */
    private ChangeEvent bufferProvider;

    /**
     * Private and called only by createWithSource, so widgets made with create() keep the default
     * false and use an opaque RGB buffer.
     */
    private void setUseAlpha(boolean useAlpha)
    {
        this.useAlpha = useAlpha;
    }
}
