package com.drarovan.flt.document.api.document;

import com.drarovan.dawproject.Track;

import unnamed.ChannelTrack;

/** Handles one imported track together with the channel track made for it. */
@FunctionalInterface
interface TrackConsumer
{
   void accept(Track track, ChannelTrack channelTrack);
}
