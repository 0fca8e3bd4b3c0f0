/*
 * A Preset that also gives access to the DeviceTrack it belongs to.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.flt.device.DeviceTrack;

public interface TrackLane extends Preset {

    DeviceTrack getTrack();
}
