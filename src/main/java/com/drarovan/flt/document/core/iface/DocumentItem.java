package com.drarovan.flt.document.core.iface;

/**
 * A track as the document item that a clip slot gives (DeviceSlot2.getDocumentItem returns its
 * track device, narrowing the ClipLauncherTarget that SettingsPageProvider gives).
 */
public interface DocumentItem extends ClipLauncherTarget {
}
