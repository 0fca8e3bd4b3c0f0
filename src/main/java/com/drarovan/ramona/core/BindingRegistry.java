package com.drarovan.ramona.core;

import unnamed.LayerEvents;

/**
 * The binding registry type its users pass around: each binding ties a source to a trigger id and a
 * command id, as {@link ToolBindings} keeps them.
 */
public interface BindingRegistry {
   void bind(LayerEvents source, int first, int second);
}
