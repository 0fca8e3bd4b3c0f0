package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/**
 * A cursor over a list of items (tracks, devices, clips): a script moves it to the previous, next,
 * first or last item, and sees whether there is a previous and a next item.
 */
public interface Cursor {
   void selectPrevious();

   HardwareActionBindable selectPreviousAction();

   void selectNext();

   HardwareActionBindable selectNextAction();

   void selectFirst();

   void selectLast();

   BooleanValue hasNext();

   BooleanValue hasPrevious();

   void addCanSelectPreviousObserver(BooleanValueChangedCallback callback);

   void addCanSelectNextObserver(BooleanValueChangedCallback callback);
}
