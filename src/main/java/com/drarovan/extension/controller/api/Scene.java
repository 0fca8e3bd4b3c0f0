package com.drarovan.extension.controller.api;

/**
 * A scene: a row of clip launcher slots launched together.
 */
public interface Scene extends ClipLauncherSlotOrScene {
   @Override
   SettableStringValue name();

   IntegerValue clipCount();

   void selectInEditor();
}
