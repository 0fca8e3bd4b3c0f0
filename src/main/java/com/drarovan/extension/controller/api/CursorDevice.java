package com.drarovan.extension.controller.api;

/**
 * A cursor over the devices of a track, following the selection or pinned.
 */
public interface CursorDevice extends Device {
}
