package com.drarovan.extension.api.project.timeline;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * The cue markers of a project's arranger.
 */
public interface CueMarkers extends DocumentObject
{
}
