package com.drarovan.flt.document.api.document;

import com.drarovan.dawproject.Channel;

import unnamed.ChannelTrack;

/** Handles one imported channel together with the track made for it. */
@FunctionalInterface
interface ChannelConsumer
{
   void accept(Channel channel, ChannelTrack track) throws java.io.IOException;
}
