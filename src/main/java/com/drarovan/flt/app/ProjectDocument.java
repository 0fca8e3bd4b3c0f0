package com.drarovan.flt.app;

import unnamed.DocumentBase;
import unnamed.Project2;
import unnamed.TrackRef;
import unnamed.UndoContext;

/**
 * An open document that holds a project: its session, through which work on it is queued, and
 * the project model. It is the document the application, as document manager, releases, and what
 * the undo history of its project is kept for while it is open.
 */
public interface ProjectDocument extends TrackRef, DocumentBase, UndoContext
{
    Project2 getSession();

    Project2 getProject();
}
