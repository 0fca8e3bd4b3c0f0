package com.drarovan.flt.packaging.core;

/**
 * A file that can't be read as a package file: it names no package, or not a valid one.
 */
public class PackageException extends Exception {
    public PackageException(String message) {
        super(message);
    }
}
