/*
 * Fixes the filled flag to true for the value renderers in this package and passes every
 * constructor argument unchanged to AbstractValueRenderer; the class stays abstract itself.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ClipModel;
import unnamed.TimelineHost;
import unnamed.ViewContext;
import com.drarovan.base.geom.Transform;
import unnamed.NoteFilter;
import com.drarovan.base.geom.Bounds;
import unnamed.NoteGroup;

public abstract class AbstractFilledRenderer extends AbstractValueRenderer
{

    public AbstractFilledRenderer(final GraphicsContext t, final AbstractTimelineWidget visualizerItem,
            final ValueQuantizer string, final ClipSource twIn, final NoteFilter loader,
            final Bounds jPanel_4, final boolean dim, final NoteGroup scEnv, final long delta,
            final int rowHeight)
    {
        super(t, visualizerItem, string, twIn, loader, jPanel_4, dim, scEnv, delta, rowHeight);
    }

    /**
     * Reports true unconditionally, so any code that checks isFilled treats every subclass as a
     * filled renderer.
     */
    @Override
    protected boolean isFilled()
    {
        return true;
    }

}
