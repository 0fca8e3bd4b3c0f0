package com.drarovan.flt.document.core.master.device;

public class VoicePriorityMode {
  public static final VoicePriorityMode INSTANCE = new VoicePriorityMode();
}
