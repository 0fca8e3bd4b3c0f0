package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.Endpoint;
import unnamed.EndpointItem;
import unnamed.ResourceItem;

/**
 * The audio devices as the preferences keep them: the audio host APIs (the resources), the ones
 * in use (active), the one asked for (requested), and the current endpoints, the output device
 * (primary) and the input device (secondary) of the chosen host API. The requested host API is
 * the selected one while it is in use.
 */
public abstract class ResourceDocumentBase extends PreferenceObject {
	private final List<Res> resources = new ArrayList<>();
	private final List<Res> activeResources = new ArrayList<>();
	protected Res requestedResource;
	protected EndpointItem primaryEndpoint;
	protected EndpointItem secondaryEndpoint;
	private boolean requestedResourceMissing;
	private boolean initialized;

	protected ResourceDocumentBase() {
	}

	protected final void initializeDefaults() {
		resources.clear();
		activeResources.clear();
		requestedResource = null;
		primaryEndpoint = null;
		secondaryEndpoint = null;
	}

	protected final void initialize() {
		initialized = true;
	}

	@Override
	public boolean isInitialized() {
		return initialized;
	}

	// ---- host APIs

	public List getResources() {
		return Collections.unmodifiableList(resources);
	}

	public Res getResource(final int index) {
		return resources.get(index);
	}

	public int indexOfResource(final ResourceItem resource) {
		return resources.indexOf(resource);
	}

	/**
	 * Adds the host API unless it is there already and puts it in use if it is enabled. While no
	 * host API is selected, the one added is asked for.
	 */
	public void addResource(final ResourceItem item) {
		final Res resource = (Res) item;
		if (!resources.contains(resource)) {
			resources.add(resource);
			resource.setParent(this, null);
		}
		if (getSelectedResource() == null) {
			requestedResource = resource;
		}
		if (resource.isEnabled()) {
			activate(resource);
		}
		onResourceAdded(resource);
	}

	protected void onResourceAdded(final Res resource) {
	}

	public List getActiveResources() {
		return Collections.unmodifiableList(activeResources);
	}

	public int getActiveResourceCount() {
		return activeResources.size();
	}

	public int indexOfActiveResource(final ResourceItem resource) {
		return activeResources.indexOf(resource);
	}

	protected void activate(final Res resource) {
		if (!activeResources.contains(resource)) {
			activeResources.add(resource);
		}
	}

	/**
	 * The host API asked for, while it is in use; null otherwise.
	 */
	public Res getSelectedResource() {
		return requestedResource != null && activeResources.contains(requestedResource) ? requestedResource : null;
	}

	public void setRequestedResource(final Res resource) {
		requestedResource = resource;
	}

	public boolean isRequestedResourceMissing() {
		return requestedResourceMissing;
	}

	protected void setRequestedResourceMissing(final boolean missing) {
		requestedResourceMissing = missing;
	}

	/**
	 * Applies the settings of an output to the selected host API.
	 */
	protected void applySettings(final AudioOutputPrefs settings) {
		final Res selected = getSelectedResource();
		if (selected != null && settings != null) {
			selected.applySettings(settings);
		}
	}

	// ---- endpoints

	public EndpointItem getCurrentPrimaryEndpoint() {
		return primaryEndpoint;
	}

	public EndpointItem getCurrentSecondaryEndpoint() {
		return secondaryEndpoint;
	}

	protected void setPrimaryEndpoint(final EndpointItem endpoint) {
		if (endpoint != primaryEndpoint) {
			primaryEndpoint = endpoint;
			onPrimaryChanged(endpoint);
		}
	}

	protected void setSecondaryEndpoint(final EndpointItem endpoint) {
		if (endpoint != secondaryEndpoint) {
			secondaryEndpoint = endpoint;
			onSecondaryChanged(endpoint);
		}
	}

	protected void onPrimaryChanged(final Endpoint endpoint) {
	}

	protected void onSecondaryChanged(final Endpoint endpoint) {
	}

	public void checkInvariants() throws InvariantFailedException {
		assert resources.containsAll(activeResources);
	}
}
