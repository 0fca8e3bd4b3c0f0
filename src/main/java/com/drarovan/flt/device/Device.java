package com.drarovan.flt.device;

/**
 * A device as the application's files name it: its id names its folders and settings files.
 */
public interface Device
{
   String getId();
}
