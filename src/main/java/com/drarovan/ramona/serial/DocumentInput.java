package com.drarovan.ramona.serial;

/**
 * The document input type its users pass around: the reader of the document that a model object's
 * read hooks receive, under the name its users give it.
 */
public interface DocumentInput extends DocumentReader {
}
