package com.drarovan.flt.document.core.iface;

/**
 * Sets up a new project's content, such as its first instruments.
 */
public interface ProjectInitializer {
    void loadInstruments();
}
