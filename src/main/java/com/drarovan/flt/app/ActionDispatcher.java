package com.drarovan.flt.app;

import java.io.File;

import unnamed.Envelope;

/**
 * Takes what is dropped on the application itself rather than on a document: a package file from
 * the browser, which the application installs. It is the application object, reached like
 * {@link AppServices}.
 */
public interface ActionDispatcher
{
    static ActionDispatcher getInstance()
    {
        return (ActionDispatcher) Application.getInstance();
    }

    /**
     * Installs the package file; the callback learns whether that worked.
     */
    void dispatch(File file, Envelope callback);
}
