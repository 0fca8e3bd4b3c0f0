package com.drarovan.flt.widget.core.timeline.renderer;

/**
 * What a hit test found under the pointer.
 */
public interface HitItem {
}
