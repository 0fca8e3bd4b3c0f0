package com.drarovan.extension.controller.api;

/**
 * The remote controls page a cursor device currently shows.
 */
public interface CursorRemoteControlsPage {
}
