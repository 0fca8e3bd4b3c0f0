package com.drarovan.ramona.core;

import unnamed.LayerEvents;

/**
 * The model policy a selection behaviour applies its bindings to: it takes them as a layer
 * configurator takes layers, each naming its source, a trigger id and a command id.
 */
public interface ModelPolicy {
   void apply(LayerEvents source, int trigger, int command);
}
