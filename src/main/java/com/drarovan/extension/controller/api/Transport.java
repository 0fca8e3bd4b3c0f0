package com.drarovan.extension.controller.api;

/**
 * The transport as a controller sees it: the actions its buttons bind to and the states they show.
 */
public interface Transport {
   HardwareActionBindable stopAction();

   HardwareActionBindable recordAction();

   BooleanValue isPlaying();

   BooleanValue isArrangerRecordEnabled();
}
