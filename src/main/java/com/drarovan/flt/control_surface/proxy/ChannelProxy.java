package com.drarovan.flt.control_surface.proxy;

import unnamed.KeyHandle;

/**
 * A proxy for a channel (a track or a layer), as the proxies that follow a channel see it: its
 * current channel, and that channel as a value that tells its listeners when it changes.
 */
public interface ChannelProxy
{
   Object getTarget();

   KeyHandle getTargetValue();
}
