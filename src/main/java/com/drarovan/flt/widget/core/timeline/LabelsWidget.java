package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.LongSize;
import com.drarovan.flt.widget.theme.ItemRefSource;
import unnamed.BaseItem;
import unnamed.TrackItemRef;

/**
 * The base of TrackLabelOverlay (its only subclass): a widget; and the hooks that TrackLabelOverlay gives, declared here.
 */
public abstract class LabelsWidget extends BaseItem {
    /** Sets the widget up; the subclass calls this before its own set-up. */
    protected final void initLabelsWidget() {
        initWidget();
    }

    /** Lays the widget out by the default rule: the shared position rule as its layout hint. */
    protected void applyDefaultLayout() {
        setLayoutHint(unnamed.PositionExtractor.getInstance());
    }

    /** The track context the labels live in: the nearest enclosing widget that gives an item style. */
    protected ItemRefSource getTrackContext() {
        return findAncestor(ItemRefSource.class);
    }

    private unnamed.LabelSource labelSource;

    /** What gives the widget its label and tooltip; null until one is set. */
    public unnamed.LabelSource getLabelSource() {
        return labelSource;
    }

    public void setLabelSource(final unnamed.LabelSource labelSource) {
        this.labelSource = labelSource;
        invalidate();
    }

    /** The item whose style the labels are drawn in. */
    public void setTrackItemRef(final TrackItemRef item) {
        setTrackItem(item);
    }

    protected abstract LongSize computePreferredSize();

    protected abstract LongSize computeMinimumSize();

    protected abstract LongSize computeMaximumSize();

    /** The length, given for the unscaled display, in whole pixels at the widget's scale. */
    protected long toPixels(final long dips) {
        return Math.round(dipToPixels(dips));
    }

    /** The widget's scale: the pixels one unscaled unit takes. */
    protected double getScale() {
        return dipToPixels(1L);
    }
}
