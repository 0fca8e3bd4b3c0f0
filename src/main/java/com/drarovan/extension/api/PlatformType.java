package com.drarovan.extension.api;

/**
 * The platform an extension is asked about, one for each operating system the program runs on
 * (see unnamed.OperatingSystem).
 */
public enum PlatformType {
   WINDOWS,
   LINUX,
   MACOS
}
