/*
 * Compiler error tied to a source location that wraps an underlying exception as its cause, with
 * or without its own message.
 */
package com.drarovan.nitro;

class CauseCompilerException extends CompilerException {

    public CauseCompilerException(VersionTag location, Exception cause) {
        super(location, cause);
    }

    public CauseCompilerException(VersionTag location, String message, Exception cause) {
        super(location, message, cause);
    }

}
