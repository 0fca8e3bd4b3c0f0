package com.drarovan.flt.document.core.iface;

import com.drarovan.base.io.FileHandle;

/**
 * Document-side type that Mixable joins with HasStream: the file the mixable item's data lies in
 * (unnamed.AbstractFileDocument answers it from its file reference). Not the widget class of the
 * same simple name in flt.app.
 */
public interface AbstractTimelineWidget {
    FileHandle getFileHandle();
}
