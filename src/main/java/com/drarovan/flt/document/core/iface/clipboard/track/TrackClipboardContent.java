package com.drarovan.flt.document.core.iface.clipboard.track;

public interface TrackClipboardContent {
  java.util.List<?> getTracks();

  /** Pastes the content before the track at the index, as the options say; what the paste did. */
  unnamed.PasteResult paste(int index, unnamed.PasteOptions options);
}
