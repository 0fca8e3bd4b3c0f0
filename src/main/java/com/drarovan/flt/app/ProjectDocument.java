package com.drarovan.flt.app;

import unnamed.DocumentBase;
import unnamed.Project2;
import unnamed.TrackRef;

/**
 * An open document that holds a project: its session, through which work on it is queued, and
 * the project model. It is the document the application, as document manager, releases.
 */
public interface ProjectDocument extends TrackRef, DocumentBase
{
    Project2 getSession();

    Project2 getProject();
}
