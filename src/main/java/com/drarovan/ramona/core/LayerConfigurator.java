package com.drarovan.ramona.core;

/**
 * The layer configurator type its users pass around; none of its members is called yet.
 */
public interface LayerConfigurator {
}
