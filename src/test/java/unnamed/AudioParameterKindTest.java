/*
 * Expects the oversampling parameter of AudioParameterKind.INSTANCE to default to the
 * OversamplingMode.OS1X constant itself.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class AudioParameterKindTest {
    @Test
    void oversamplingDefaultsToTheSettingsFirstMode() {
        final EnumParameter2 oversampling = AudioParameterKind.INSTANCE.getOversampling();

        assertSame(OversamplingMode.OS1X, oversampling.getDefaultValue());
    }
}
