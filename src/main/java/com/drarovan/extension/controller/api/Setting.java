package com.drarovan.extension.controller.api;

/**
 * A setting a controller script shows in its preferences or document state: it has a label and a
 * category and can be enabled, disabled, shown and hidden.
 */
public interface Setting {
   String getLabel();

   String getCategory();

   void enable();

   void disable();

   void show();

   void hide();
}
