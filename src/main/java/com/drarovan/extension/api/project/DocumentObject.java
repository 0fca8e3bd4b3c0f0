package com.drarovan.extension.api.project;

/**
 * An object that belongs to a document (project). Wrappers of the same document node are equal.
 */
public interface DocumentObject
{
}
