package com.drarovan.flt.document.core.master.device;

public interface DeviceDocument extends unnamed.TrackContents {
}
