package com.drarovan.flt.app;

import unnamed.Project2;
import unnamed.TrackRef;

/**
 * An open document that holds a project: its session, through which work on it is queued, and
 * the project model.
 */
public interface ProjectDocument extends TrackRef
{
    Project2 getSession();

    Project2 getProject();
}
