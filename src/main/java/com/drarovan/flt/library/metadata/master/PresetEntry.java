package com.drarovan.flt.library.metadata.master;

import unnamed.ListElement;

/**
 * A preset in a preset file's "presets" list.
 */
public interface PresetEntry extends ListElement {
}
