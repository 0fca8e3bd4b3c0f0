package com.drarovan.extension.controller.api;

/**
 * A pad of a drum machine as a controller script sees it: a place where devices can be inserted.
 */
public interface DrumPad {
   InsertionPoint insertionPoint();
}
