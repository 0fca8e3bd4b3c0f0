package com.drarovan.nitro;

/**
 * A Nitro file that declares no component where one is needed.
 */
public class ComponentNotFoundException extends CompilerException {
    ComponentNotFoundException(final VersionTag location, final String message) {
        super(location, message);
    }
}
