package com.drarovan.flt.widget.theme;

import unnamed.ActionScope;

/**
 * The action scopes a theme names ("View" and the like).
 */
public interface ScopeSet {
    ActionScope getScope(String name);
}
