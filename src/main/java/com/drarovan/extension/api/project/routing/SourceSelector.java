package com.drarovan.extension.api.project.routing;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * The input choice of a track.
 */
public interface SourceSelector extends DocumentObject
{
    Source getSource();

    void setSource(Source source);
}
