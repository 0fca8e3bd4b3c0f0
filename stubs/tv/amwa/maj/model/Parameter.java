/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

import java.util.UUID;

/**
 * A parameter of an operation, named by its parameter definition.
 */
public interface Parameter {
    /**
     * Returns the identifier of the parameter's definition (see ParameterConstant).
     */
    UUID getParameterDefinitionReference();
}
