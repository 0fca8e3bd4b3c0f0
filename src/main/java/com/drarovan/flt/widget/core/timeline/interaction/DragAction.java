package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.WidgetSelectionKind;

/**
 * A drag over timeline events: it acts on selections of its kinds, begins editing on the events
 * at the press, updates them while the pointer moves, and finishes or cancels the edit.
 */
public interface DragAction {
   WidgetSelectionKind[] getSelectionKinds();

   void beginEventEditing(PointerEvent event, Object resource, List events);

   void updateEditEvents(MouseMoveEvent event);

   void finishEventEditing();

   void cancelEventEditing();

   NamedValue getMouseCursorStyle();
}
