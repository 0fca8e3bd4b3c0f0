package com.drarovan.extension.api.project.routing;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * A destination for audio signal.
 */
public interface AudioDestination extends DocumentObject
{
}
