package com.drarovan.base.json.parser;

/**
 * A whole JSON document, such as a settings file.
 */
public interface JsonDocument {
}
