package com.drarovan.ramona.core;

import unnamed.LayerEvents;

/**
 * The parameter registry a clip edit mode is configured with: each entry ties a source to a group
 * id and a parameter id, as {@link LayerZone} keeps its layers.
 */
public interface ParameterRegistry {
   void addParameter(LayerEvents source, int first, int second);
}
