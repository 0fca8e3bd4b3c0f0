package com.drarovan.controlsurface.prefs;

import java.util.List;

/**
 * A node of the audio system whose outputs a default device routes into itself
 * (PipeWireDefaultDevice takes the first one under the root): its outputs and the active one.
 */
public interface RoutingNode {
	List<OutputConfiguration> getOutputs();

	OutputConfiguration getActive();
}
