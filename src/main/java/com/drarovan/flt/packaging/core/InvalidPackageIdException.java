package com.drarovan.flt.packaging.core;

/**
 * A text that cannot be read as a content package id.
 */
public class InvalidPackageIdException extends Exception {
    public InvalidPackageIdException(String message) {
        super(message);
    }
}
