/*
 * A timeline widget with a stream, whose stream getter is narrowed to FileHandle.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.base.io.FileHandle;

public interface Mixable extends HasStream, AbstractTimelineWidget
{
   @Override
   FileHandle getStream();
}
