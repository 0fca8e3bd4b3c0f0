package com.drarovan.extension.api.project.routing;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * Something a track or device can take its input from.
 */
public interface Source extends DocumentObject
{
}
