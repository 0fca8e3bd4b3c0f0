/*
 * Maps each installation path to a File under rootDirectory through the base class's resolve
 * helpers; only the library and documentation directories go through getResourcesDirectory, and
 * every other path is fixed under bin.
 */
package unnamed;

import java.io.File;

/**
 * Paths inside a Windows installation rooted at rootDirectory: the executables, DLLs and
 * plug-ins all in "bin" (as in the Windows build tree), everything else in "resources".
 */
class WindowsPaths extends InstallationLayout {
    public WindowsPaths(File root) {
        super(root);
    }

    @Override
    public File[] getLibraryDirectories() {
        // Passes the single name Library, so the directories are looked up under resources.
        return this.resolveAll(this.getResourcesDirectory(), new String[]{"Library"});
    }

    @Override
    protected File getResourcesDirectory() {
        return this.resolve(this.rootDirectory, "resources");
    }

    @Override
    public File getAudioEngineExecutable(CpuArch arch, Installation installation, ContentType2 contentType) {
        // The name joins the text forms of arch and installation: with arch printing as A and
        // installation as I, the path is bin/DrarovanAudioEngine-A-I.exe; contentType does not
        // affect it.
        return this.resolve(this.rootDirectory, "bin/DrarovanAudioEngine-" + arch + "-" + installation + ".exe");
    }

    @Override
    public File getPluginHostExecutable(OperatingSystem os, CpuArch arch, Installation installation, ContentType2 contentType) {
        // The suffix comes from os.getExecutableSuffix() rather than a fixed .exe.
        return this.resolve(this.rootDirectory, "bin/DrarovanPluginHost-" + arch + "-" + installation + os.getExecutableSuffix());
    }

    @Override
    public File getVampHostExecutable(ContentType2 contentType) {
        return this.resolve(this.rootDirectory, "bin/DrarovanVampHost.exe");
    }

    @Override
    public File getPluginsDirectory(ContentType2 contentType) {
        // Plug-ins, extensions and executables all share bin, whatever the content type, system or
        // architecture.
        return this.resolve(this.rootDirectory, "bin");
    }

    @Override
    public File getExtensionsDirectory(ContentType2 contentType) {
        return this.resolve(this.rootDirectory, "bin");
    }

    @Override
    public File getExecutableDirectory(OperatingSystem os, CpuArch arch) {
        return this.resolve(this.rootDirectory, "bin");
    }

    @Override
    public File getDocumentationDirectory() {
        return this.resolve(this.getResourcesDirectory(), "Documentation");
    }
}
