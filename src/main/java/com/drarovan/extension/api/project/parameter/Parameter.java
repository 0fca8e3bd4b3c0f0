package com.drarovan.extension.api.project.parameter;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * A named, automatable value of a track, device or transport.
 */
public interface Parameter extends Automatable, DocumentObject
{
    String getName();
}
