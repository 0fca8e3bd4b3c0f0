package com.drarovan.flt.control_surface.proxy;

/**
 * Proxy for the master track of a document as seen by a controller script: a track proxy outside
 * any bank, with the given number of sends and no clip launcher slots.
 */
public class MasterTrackProxy extends TrackProxy
{
  public MasterTrackProxy(ControlSurfaceObject parent, int sendCount)
  {
    super(parent, "MasterTrack", -1, sendCount, 0);
  }
}
