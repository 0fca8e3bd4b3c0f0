/*
 * Apart from the inherited name, every member is either a value to read or observe, an action on
 * the scene, or one of three insertion points relative to it. name() and getName() both return a
 * settable text value.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;

/**
 * A scene: a row of clip launcher slots launched together.
 */
public interface Scene extends ClipLauncherSlotOrScene {
   /**
    * Narrows the inherited name() to a settable value, so a script can rename the scene.
    */
   @Override
   SettableStringValue name();

   IntegerValue clipCount();

   void selectInEditor();

   SettableStringValue getName();

   void addIsSelectedInEditorObserver(BooleanValueChangedCallback callback);

   void addClipCountObserver(IntegerValueChangedCallback callback);

   void addPositionObserver(IntegerValueChangedCallback callback);

   /**
    * Insertion points at this scene itself and before and after it, where an InsertionPoint can
    * copy or move slots or scenes.
    */
   InsertionPoint replaceInsertionPoint();

   InsertionPoint nextSceneInsertionPoint();

   InsertionPoint previousSceneInsertionPoint();

   void deleteObject();

   HardwareActionBindable deleteObjectAction();

   void setIndication(boolean enable);
}
