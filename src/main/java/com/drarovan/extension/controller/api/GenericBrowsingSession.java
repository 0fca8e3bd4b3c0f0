package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * A browsing session of the browser, as a controller script sees it.
 */
public interface GenericBrowsingSession {
   StringValue name();

   void addNameObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
}
