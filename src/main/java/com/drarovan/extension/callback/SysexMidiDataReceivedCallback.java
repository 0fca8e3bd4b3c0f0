package com.drarovan.extension.callback;

/** Told each system exclusive message that arrives on an input port, as hex text. */
@FunctionalInterface
public interface SysexMidiDataReceivedCallback {
   void sysexDataReceived(String data);
}
