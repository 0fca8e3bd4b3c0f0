/*
 * Resolves installation paths inside a macOS bundle at rootDirectory. Executables are under
 * Contents/MacOS, resources under Contents/Resources, and plug-ins and extensions share
 * Contents/PlugIns. The content type and operating system arguments do not change any path.
 */
package unnamed;

import java.io.File;

class MacOsPackageLayout extends InstallationLayout {
    public MacOsPackageLayout(File root) {
        super(root);
    }

    @Override
    public File[] getLibraryDirectories() {
        // Library folders come from the resources directory, not straight from the root.
        return this.resolveAll(this.getResourcesDirectory(), new String[]{"Library"});
    }

    @Override
    protected File getResourcesDirectory() {
        return this.resolve(this.rootDirectory, "Contents/Resources");
    }

    @Override
    public File getAudioEngineExecutable(CpuArch arch, Installation installation, ContentType2 contentType) {
        // The suffix is made from the string forms of arch and installation and appears in both
        // the app bundle name and the executable name. If arch prints as A and installation as I,
        // the path ends in "A-I.app/Contents/MacOS/AcmeAudioEngine-A-I".
        String suffix = ((arch) + "-" + installation);
        return this.resolve(this.rootDirectory, "Contents/MacOS/Acme Audio Engine " + suffix + ".app/Contents/MacOS/AcmeAudioEngine-" + suffix);
    }

    @Override
    public File getPluginHostExecutable(OperatingSystem os, CpuArch arch, Installation installation, ContentType2 contentType) {
        // Builds the suffix the same way as the audio engine path, one copy in the bundle name and
        // one in the executable name.
        String suffix = ((arch) + "-" + installation);
        return this.resolve(this.rootDirectory, "Contents/MacOS/Acme Plug-in Host " + suffix + ".app/Contents/MacOS/AcmePluginHost-" + suffix);
    }

    @Override
    public File getVampHostExecutable(ContentType2 contentType) {
        return this.resolve(this.rootDirectory, "Contents/MacOS/AcmeVampHost");
    }

    @Override
    public File getPluginsDirectory(ContentType2 contentType) {
        return this.resolve(this.rootDirectory, "Contents/PlugIns");
    }

    @Override
    public File getExtensionsDirectory(ContentType2 contentType) {
        // Resolves to the same folder as getPluginsDirectory.
        return this.resolve(this.rootDirectory, "Contents/PlugIns");
    }

    @Override
    public File getExecutableDirectory(OperatingSystem os, CpuArch arch) {
        return this.resolve(this.rootDirectory, "Contents/MacOS");
    }

    @Override
    public File getDocumentationDirectory() {
        return this.resolve(this.getResourcesDirectory(), "Documentation");
    }
}
