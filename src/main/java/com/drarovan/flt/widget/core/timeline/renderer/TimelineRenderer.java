package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.ClipRenderListener;

/**
 * A renderer a timeline widget runs over its content (a painter of its clips), which the widget
 * then hands to the drag factories that read what it found. The types of the call's parts are the
 * implementer's, as ClipRenderListener's.
 */
public interface TimelineRenderer<B, C, K, L, G, P> extends ClipRenderListener<B, C, K, L, G, P> {
}
