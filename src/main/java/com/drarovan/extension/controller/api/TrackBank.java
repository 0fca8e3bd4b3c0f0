package com.drarovan.extension.controller.api;

/**
 * Tracks of the document, seen through a scrollable window.
 */
public interface TrackBank {
}
