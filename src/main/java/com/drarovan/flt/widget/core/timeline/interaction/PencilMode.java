/*
 * Package-private enum with four pencil drawing modes.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

enum PencilMode
{
   DRAW_POINT,
   DRAW_FREEHAND,
   DRAW_LINEAR,
   ADJUST_CURVATURE
}
