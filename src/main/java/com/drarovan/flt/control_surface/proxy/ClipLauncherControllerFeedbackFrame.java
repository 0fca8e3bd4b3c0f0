package com.drarovan.flt.control_surface.proxy;

import unnamed.SlotRangeProvider;

/**
 * The range of clip launcher slots a controller covers, drawn as a frame in the clip launcher while
 * at least one of its slots, scenes or slot banks asks for it. Each begin is balanced by one end.
 */
public interface ClipLauncherControllerFeedbackFrame extends SlotRangeProvider
{
   void beginShouldShowClipLauncherFeedback();

   void endShouldShowClipLauncherFeedback();
}
