/*
 * Specialises the cursor proxy for clip cursors, with an inner proxy that feeds the cursor's
 * current clip into the supplied ClipProxy.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.ClipCursor;

public class ControlSurfaceClipCursorProxy extends ControlSurfaceCursorProxy {
   public ControlSurfaceClipCursorProxy(ControlSurfaceObject object, String cursorId, String name, ClipProxy clipProxy) {
      super(object, cursorId, name, new ControlSurfaceClipCursorProxy$ClipToAbstractNoteSequenceProxy(object, clipProxy));
   }

   @Override
   public Class getTargetType() {
      return ClipCursor.class;
   }
}
