package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.packaging.manager.SourceHandle;

/**
 * A preference entry that stands for an input source: an input selector resolves it to the handle
 * of that source.
 */
public interface PrefItem {
	SourceHandle getHandle();
}
