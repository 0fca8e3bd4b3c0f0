/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.constant;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Identifiers of the parameter definitions the program maps (see
 * Parameter.getParameterDefinitionReference()). No AAF file is read in this build, so these only
 * need to be distinct: they are name-based identifiers, not those of the AAF dictionary.
 */
public interface ParameterConstant {
    /**
     * The gain of an audio operation.
     */
    UUID Amplitude = UUID.nameUUIDFromBytes("Amplitude".getBytes(StandardCharsets.UTF_8));

    /**
     * The stereo position of an audio operation.
     */
    UUID Pan = UUID.nameUUIDFromBytes("Pan".getBytes(StandardCharsets.UTF_8));
}
