package com.drarovan.nitro;

/**
 * An annotation that the declaration it is written on does not know.
 */
class UnknownAnnotationException extends CompilerException {
    UnknownAnnotationException(final Annotation annotation) {
        super(annotation.getLocation(), "Unknown annotation: " + annotation.getName());
    }
}
