package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.HitTarget;
import unnamed.OverlayTarget;
import unnamed.Target;

/**
 * Lays a timeline widget out when asked, and finds the overlays placed over a widget: the
 * widget's children that are overlay targets, the topmost (last added) first.
 */
public class LayoutManager {
    private final Target owner;

    public LayoutManager(final Target owner) {
        this.owner = owner;
    }

    /** Gives the widget the size it asks for where that differs from its size, and redraws it. */
    public void requestLayout() {
        if (owner.needsLayout()) {
            owner.setFrame(owner.computeFrame());
        }
        owner.invalidate();
    }

    /** The topmost overlay placed over the widget; null where it has none. */
    public HitTarget findTarget(final Target widget) {
        final List<Target> children = widget.getChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            final Target child = children.get(i);
            if (child instanceof OverlayTarget) {
                return (OverlayTarget) child;
            }
        }
        return null;
    }
}
