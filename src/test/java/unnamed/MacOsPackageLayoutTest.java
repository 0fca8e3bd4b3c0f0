/*
 * Checks where MacOsPackageLayout finds the audio engine and the documentation inside an
 * application bundle root.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;

class MacOsPackageLayoutTest {
    @Test
    void engineSitsInItsOwnBundleNamedByArchAndInstallation() {
        File root = new File("/Applications/Studio.app");
        MacOsPackageLayout layout = new MacOsPackageLayout(root);
        // The engine sits in a nested bundle under Contents/MacOS. The bundle name and the
        // executable name both end in the architecture and installation joined by a hyphen; a null
        // third argument still gives that path.
        File engine = layout.getAudioEngineExecutable(CpuArch.ARM64, Installation.NEON, null);
        String suffix = CpuArch.ARM64 + "-" + Installation.NEON;
        assertEquals(new File(root, "Contents/MacOS/Acme Audio Engine " + suffix + ".app/Contents/MacOS/AcmeAudioEngine-" + suffix), engine);
        assertEquals(new File(root, "Contents/Resources/Documentation"), layout.getDocumentationDirectory());
    }
}
