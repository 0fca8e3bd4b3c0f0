package com.drarovan.extension.api.project.routing;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * The output choice of a track.
 */
public interface DestinationSelector extends DocumentObject
{
}
