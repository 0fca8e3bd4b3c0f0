package com.drarovan.extension.controller.api;

/**
 * The settings a controller script keeps with a document.
 */
public interface DocumentState {
}
