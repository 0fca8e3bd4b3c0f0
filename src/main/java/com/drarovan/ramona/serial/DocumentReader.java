package com.drarovan.ramona.serial;

/**
 * The stream a model object's read hooks (load, read, readFrom, readState, ...) receive: the
 * reader of the document the object's type reads it from ({@link com.drarovan.base.serial.DocumentReader}).
 */
public interface DocumentReader {
}
