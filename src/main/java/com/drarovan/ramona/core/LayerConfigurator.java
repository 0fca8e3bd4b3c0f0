package com.drarovan.ramona.core;

import unnamed.LayerEvents;

/**
 * The layer configurator type its users pass around: it takes layers, each naming its source, its
 * depth and its id (LayerZone keeps them).
 */
public interface LayerConfigurator {
   void addLayer(LayerEvents source, int first, int second);
}
