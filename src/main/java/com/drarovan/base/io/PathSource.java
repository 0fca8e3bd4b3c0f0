package com.drarovan.base.io;

/**
 * Something that gives a path.
 */
public interface PathSource {

    String getPath();
}
