/*
 * Base for keyed items that hold a key name and a display name, set together through setNamePair.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.KeyedItem;

public abstract class AbstractNamedPair extends StringParameterBase implements KeyedItem {

    protected AbstractNamedPair() {

    }

    protected final void setNamePair(final String keyName, final String displayName) {
        this.init(keyName, displayName);
    }
}
