/*
 * Base for drags that slide content within a selection by a beat amount taken from horizontal
 * pointer movement. A left press that may start the drag records the raw and grid-snapped
 * mouse-down times and shows a preview insert marker. Each move converts the pointer x back to
 * time, snaps both ends when the snap modifier is held, and previews the slide through the
 * selection's slide editor. Finishing commits the last amount, while cancelling or abandoning the
 * press cancels the editor. The marker hooks do nothing here; subclasses override them.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.CursorStyles;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.AbstractEditorItem;
import unnamed.DragPoint;
import unnamed.ModifierToggles;
import unnamed.MouseMoveEvent;
import unnamed.PlatformUtil;
import unnamed.PointerEvent;
import unnamed.Strings;
import unnamed.Target;

public abstract class SlideContentDragAction extends MouseDragInteraction
{
   protected final AbstractEditorItem mSelection;
   protected final Target mWidget;
   protected final ValueQuantizer mTimelineCoordinatesConverter;
   
   protected double mMouseDownTime;
   protected double mQuantizedMouseDownTime;
   
   /**
    * Last previewed slide amount, which finishEventEditing commits; 0 if no move happened.
    */
   private double mAmountInBeats;

   /**
    * Command is the slide modifier on Mac, Control on other platforms.
    */
   public static boolean isSlideModifierPressed(DragPoint modifiers)
   {
      if (PlatformUtil.isMac())
         return modifiers.hasModifier(DragPoint.COMMAND);
      else
         return modifiers.hasModifier(DragPoint.CONTROL);
   }
   
   public SlideContentDragAction(Target widget, ValueQuantizer timelineCoordinatesConverter, AbstractEditorItem selection)
   {
      mWidget = widget;
      mTimelineCoordinatesConverter = timelineCoordinatesConverter;
      mSelection = selection;
   }

   @Override
   public String getDragDescription()
   {
      return Strings.get("mouse.slide_content.desc");
   }

   @Override
   public void collectDragModifierToggles(ModifierToggles result)
   {
      super.collectDragModifierToggles(result);

      result.add(Strings.get("mouse.slide_content.enable_quantization"), DragPoint.QUANTIZE);
   }

   @Override
   public void willStartOnLeftPress(double eventListTime, double mouseDownTime, DragPoint modifiers, List affectedEvents)
   {
      super.willStartOnLeftPress(eventListTime, mouseDownTime, modifiers, affectedEvents);

      // Both times are kept so each move can pick the raw or snapped start, depending on whether
      // the snap modifier is held at that moment.
      mMouseDownTime = mTimelineCoordinatesConverter.convertBack(eventListTime);
      mQuantizedMouseDownTime = mTimelineCoordinatesConverter.getGridSpec().snapToGrid(mMouseDownTime);

      showPreviewInsertTime(
         modifiers.isSnapModifier() ? mQuantizedMouseDownTime : mMouseDownTime);
   }

   @Override
   public void willNoLongerStartOnLeftPress()
   {
      mSelection.getEditor().cancel();
      hidePreviewInsertTime();
      super.willNoLongerStartOnLeftPress();
   }

   @Override
   public void beginEventEditing(PointerEvent eventListTime, Object mouseDownTime, List selectedEvents)
   {
      // Recomputes both mouse-down times from the pointer x; the second argument is not used.
      mMouseDownTime = mTimelineCoordinatesConverter.convertBack(eventListTime.getX());
      mQuantizedMouseDownTime = mTimelineCoordinatesConverter.getGridSpec().snapToGrid(mMouseDownTime);
   }

   @Override
   public void finishEventEditing()
   {
      mSelection.getSlideEditor().commitSlide(mAmountInBeats);
      hidePreviewInsertTime();
   }

   @Override
   public void cancelEventEditing()
   {
      mSelection.getEditor().cancel();
      hidePreviewInsertTime();
   }
   
   @Override
   public void updateEditEvents(MouseMoveEvent event)
   {
      double time = mTimelineCoordinatesConverter.convertBack(event.getX());

      boolean beQuantized = event.getModifiers().isSnapModifier();
      
      double quantize2 = 
         beQuantized 
         ? mTimelineCoordinatesConverter.getGridSpec().snapToGrid(time)
         : time;

      // Snapping both ends keeps the amount a grid distance: if the grid snaps 1.3 to 1.0 and 3.6
      // to 4.0, the amount is 3.0 with the modifier and 2.3 without.
      double mouseDown = beQuantized ? mQuantizedMouseDownTime : mMouseDownTime;
      
      mAmountInBeats = quantize2 - mouseDown;

      mSelection.getSlideEditor().previewSlide(mAmountInBeats);
      // The marker sits at the current pointer time, snapped when the modifier is held.
      showPreviewInsertTime(mouseDown + mAmountInBeats);
   }

   /**
    * Empty hook; subclasses override it together with hidePreviewInsertTime to draw a marker.
    */
   protected void showPreviewInsertTime(double time)
   {
   }

   protected void hidePreviewInsertTime()
   {
   }

   @Override
   public NamedValue getMouseDragCursorStyle()
   {
      return CursorStyles.SLIDE;
   }
   
   @Override
   public NamedValue getMouseCursorStyle()
   {
      return CursorStyles.SLIDE;
   }

   public Target getWidget()
   {
      return mWidget;
   }
}
