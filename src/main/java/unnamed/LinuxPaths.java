/*
 * Maps each installed component to a fixed path under the root directory given to the constructor,
 * using the resolve helpers of InstallationLayout. The library and documentation directories
 * derive from getResourcesDirectory, so changing that method moves them too.
 */
package unnamed;

import java.io.File;

/**
 * Paths inside a Linux installation rooted at rootDirectory: executables in "bin", shared
 * libraries and plug-ins in "lib", everything else in "resources".
 */
class LinuxPaths extends InstallationLayout {
    public LinuxPaths(File root) {
        super(root);
    }

    @Override
    public File[] getLibraryDirectories() {
        // Yields a single library directory, resources/Library, in the array resolveAll returns.
        return this.resolveAll(this.getResourcesDirectory(), new String[]{"Library"});
    }

    @Override
    protected File getResourcesDirectory() {
        return this.resolve(this.rootDirectory, "resources");
    }

    @Override
    public File getAudioEngineExecutable(CpuArch arch, Installation installation, ContentType2 contentType) {
        // The file name joins the text forms of the architecture and installation with hyphens.
        // Unlike the plug-in host's name, it gets no executable suffix.
        return this.resolve(this.rootDirectory, "bin/DrarovanAudioEngine-" + arch + "-" + installation);
    }

    @Override
    public File getPluginHostExecutable(OperatingSystem os, CpuArch arch, Installation installation, ContentType2 contentType) {
        // Follows the audio engine's naming pattern, then appends the operating system's
        // executable suffix.
        return this.resolve(this.rootDirectory, "bin/DrarovanPluginHost-" + arch + "-" + installation + os.getExecutableSuffix());
    }

    @Override
    public File getVampHostExecutable(ContentType2 contentType) {
        return this.resolve(this.rootDirectory, "bin/DrarovanVampHost");
    }

    @Override
    public File getPluginsDirectory(ContentType2 contentType) {
        return this.resolve(this.rootDirectory, "lib/vamp-plugins");
    }

    @Override
    public File getExtensionsDirectory(ContentType2 contentType) {
        return this.resolve(this.rootDirectory, "lib/audio-host-api-plugins");
    }

    @Override
    public File getExecutableDirectory(OperatingSystem os, CpuArch arch) {
        // Gives the same bin directory whatever the operating system and architecture.
        return this.resolve(this.rootDirectory, "bin");
    }

    @Override
    public File getDocumentationDirectory() {
        return this.resolve(this.getResourcesDirectory(), "Documentation");
    }
}
