package com.drarovan.extension.api.project.routing;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * A source of audio signal.
 */
public interface AudioSource extends Source
{
}
