package com.drarovan.flt.document.core.iface.clipboard.track;

public class TrackClipboardItem {
}
