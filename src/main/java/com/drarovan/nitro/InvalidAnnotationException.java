package com.drarovan.nitro;

/**
 * An annotation that is not allowed, or not in this form, on the declaration it is written on.
 */
class InvalidAnnotationException extends CompilerException {
    InvalidAnnotationException(final Annotation annotation) {
        super(annotation.getLocation(), "Invalid annotation: " + annotation.getName());
    }
}
