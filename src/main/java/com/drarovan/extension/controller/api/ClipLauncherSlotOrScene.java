package com.drarovan.extension.controller.api;

/**
 * What clip launcher slots and scenes have in common: a name, a colour, launching (with or
 * without options, on press and on release), and copying or moving to another slot or scene.
 */
public interface ClipLauncherSlotOrScene {
   StringValue name();

   SettableColorValue color();

   IntegerValue sceneIndex();

   void launch();

   void launchAlt();

   HardwareActionBindable launchAction();

   HardwareActionBindable launchAltAction();

   void launchRelease();

   void launchReleaseAlt();

   HardwareActionBindable launchReleaseAction();

   HardwareActionBindable launchReleaseAltAction();

   void launchWithOptions(String quantization, String launchMode);

   HardwareActionBindable launchWithOptionsAction(String quantization, String launchMode);

   void launchLastClipWithOptions(String quantization, String launchMode);

   HardwareActionBindable launchLastClipWithOptionsAction(String quantization, String launchMode);

   void showInEditor();

   void copyFrom(ClipLauncherSlotOrScene source);

   void moveTo(ClipLauncherSlotOrScene destination);
}
