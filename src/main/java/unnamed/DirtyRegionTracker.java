package unnamed;

import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.ContextOwningSurface;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the dirty rectangles of a buffered area and repaints only those. When tracking is not
 * enabled, all dirt is kept as one rectangle covering every dirty part.
 */
public abstract class DirtyRegionTracker
{
    protected DirtyRegionTracker()
    {
    }

    /**
     * Whether dirty parts are kept apart; otherwise they are merged into one rectangle.
     */
    public abstract boolean isEnabled();

    /**
     * Forgets all dirty parts and the tracked area.
     */
    public void clear()
    {
        dirty.clear();
        area = null;
    }

    /**
     * Tracks the given area: dirty parts outside it are cut off, later ones are clipped to it.
     */
    public void setArea(Rect area)
    {
        this.area = area.copy();
        List<Rect> kept = new ArrayList<>();
        for (Rect rect : dirty)
            if (rect.intersects(this.area))
                kept.add(rect.intersection(this.area));
        dirty.clear();
        dirty.addAll(kept);
    }

    /**
     * True when every dirty part lies inside the given bounds.
     */
    public boolean isConsistentWith(Rect bounds)
    {
        for (Rect rect : dirty)
            if (!contains(bounds, rect))
                return false;
        return true;
    }

    public boolean hasDirtyRegions()
    {
        return !dirty.isEmpty();
    }

    public void addDirty(Rect rect)
    {
        if (area != null)
        {
            if (!rect.intersects(area))
                return;
            rect = rect.intersection(area);
        }
        if (rect.isEmpty())
            return;
        if (!isEnabled())
        {
            Rect merged = rect;
            for (Rect old : dirty)
                merged = merged.union(old);
            dirty.clear();
            dirty.add(merged);
            return;
        }
        for (Rect old : dirty)
            if (contains(old, rect))
                return;
        final Rect added = rect;
        dirty.removeIf(old -> contains(added, old));
        dirty.add(added.copy());
    }

    /**
     * Dirt reported by a widget inside the buffered content; the rect is in the buffer's
     * coordinates like those given to addDirty.
     */
    public void addDirtyFrom(Target widget, Rect rect)
    {
        if (widget.isVisible())
            addDirty(rect);
    }

    /**
     * Clears the dirty parts of the painter's surface to transparent, before they are painted again.
     */
    public void clearDirty(ContextOwningSurface painter)
    {
        for (Rect rect : dirty)
        {
            GraphicsContext g = painter.createContext(toIntRectangle(rect));
            g.save();
            g.rect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
            g.clip();
            g.clear();
            g.restore();
        }
    }

    /**
     * Paints the content into each dirty part (only where it meets clip, when one is given), then
     * forgets the painted parts.
     */
    public void paintDirty(Target content, ContextOwningSurface painter, Rect clip)
    {
        for (Rect dirtyRect : dirty)
        {
            Rect rect = dirtyRect;
            if (clip != null)
            {
                if (!rect.intersects(clip))
                    continue;
                rect = rect.intersection(clip);
            }
            if (content == null)
                continue;
            GraphicsContext g = painter.createContext(toIntRectangle(rect));
            g.save();
            g.rect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
            g.clip();
            content.paint(g);
            g.restore();
        }
        if (clip == null)
            dirty.clear();
        else
            dirty.removeIf(rect -> contains(clip, rect));
    }

    private static IntRectangle toIntRectangle(Rect rect)
    {
        return new IntRectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
    }

    private static boolean contains(Rect outer, Rect inner)
    {
        return inner.getX() >= outer.getX() && inner.getY() >= outer.getY()
            && inner.getRight() <= outer.getRight() && inner.getBottom() <= outer.getBottom();
    }

    private final List<Rect> dirty = new ArrayList<>();
    private Rect area;
}
