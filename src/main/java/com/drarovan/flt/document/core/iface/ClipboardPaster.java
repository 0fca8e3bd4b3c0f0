/*
 * Pastes clipboard content through two overloads, one for a device statement source and one for
 * track clipboard entries, and each returns a Toggle.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.document.core.iface.clipboard.device.StatementSource;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardEntries;

public interface ClipboardPaster
{
   Toggle paste(StatementSource item);

   Toggle paste(TrackClipboardEntries entries);
}
