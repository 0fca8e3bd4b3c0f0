package com.drarovan.controlsurface.prefs;

import unnamed.EndpointItem;
import unnamed.NoOpEndpoint;
import unnamed.Port;
import unnamed.Route;

/**
 * Stands in for an endpoint that is not there (no device selected or the device is missing): it
 * has no route and no port, accepts nothing, and choosing it does not mark the engine state dirty.
 */
public class PlaceholderEndpoint extends NoOpEndpoint implements EndpointItem {

	public static PlaceholderEndpoint create() {
		final PlaceholderEndpoint endpoint = new PlaceholderEndpoint();
		endpoint.initEmpty();
		return endpoint;
	}

	protected PlaceholderEndpoint() {
	}

	@Override
	public Route getRoute() {
		return null;
	}

	@Override
	public Port getPort() {
		return null;
	}
}
