package com.drarovan.flt.widget.core.timeline;

import com.drarovan.nitro.ComponentDeclaration;

/**
 * The component type type that ObservableBooleanWidget passes around.
 */
public interface ComponentType {
    ComponentDeclaration getDeclaration2();
}
