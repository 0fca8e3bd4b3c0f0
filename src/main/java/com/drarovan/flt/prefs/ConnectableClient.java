package com.drarovan.flt.prefs;

/**
 * A client of the audio graph that can be connected to its ports; the graph keeps them in its
 * connectable_clients list.
 */
public interface ConnectableClient
{
}
