package com.drarovan.win32_windowing_system;

/**
 * The native platform a display talks to.
 */
enum NativePlatform
{
    WIN32
}
