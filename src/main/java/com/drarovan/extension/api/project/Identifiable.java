package com.drarovan.extension.api.project;

/**
 * An object that is known by a numeric ID, stable while the document is open.
 */
public interface Identifiable
{
    int getID();
}
