package com.drarovan.flt.document.core.iface.clipboard.sample;

import unnamed.ClipboardContent;

/**
 * The zone groups of a multisample on the clipboard, as the zone-groups view accepts them for a
 * drop (MultisampleZoneGroupsView.acceptsDrop). None calls a member through this type, so it
 * declares none.
 */
public interface ZoneGroupClipboardContent extends ClipboardContent {
}
