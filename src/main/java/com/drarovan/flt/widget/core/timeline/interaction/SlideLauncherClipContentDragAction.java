/*
 * Slides the content of launcher clips, using the matrix lane controller both as the widget and as
 * the time converter. The preview insert hooks stay empty, so no marker is drawn while dragging.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import unnamed.AbstractMatrixNoteLaneController;
import unnamed.LauncherClipSelection;
import unnamed.LauncherSelection;
import unnamed.WidgetSelectionKind;

public class SlideLauncherClipContentDragAction extends SlideContentDragAction {
   public static final WidgetSelectionKind[] SELECTION_KINDS = 
     { LauncherClipSelection.getInstance() };

   @Override
   public WidgetSelectionKind[] getSelectionKinds()
   {
      return SELECTION_KINDS;
   }

   public SlideLauncherClipContentDragAction(AbstractMatrixNoteLaneController widget, LauncherSelection selection)
   {
      super(widget, widget, selection);
   }

   @Override
   protected void showPreviewInsertTime(double time)
   {
   }

   @Override
   protected void hidePreviewInsertTime()
   {
   }
   
   @Override
   public AbstractMatrixNoteLaneController getWidget()
   {
      // The cast holds because the constructor passes the controller as the widget.
      return (AbstractMatrixNoteLaneController) super.getWidget();
   }
}
