package unnamed;

import java.io.File;

/**
 * The paths of an installed program rooted at rootDirectory (as opposed to the build tree of
 * {@link AppPaths}). Each system's layout says where the executables, the resources, the library
 * and the plug-in folders are; the files and folders inside the resources are the same everywhere
 * and answered here.
 */
abstract class InstallationLayout extends PlatformPaths {
    protected final File rootDirectory;

    protected InstallationLayout(File root) {
        this.rootDirectory = root;
    }

    /**
     * The folder of the resources that are installed with the program.
     */
    protected abstract File getResourcesDirectory();

    public abstract File[] getLibraryDirectories();

    public abstract File getAudioEngineExecutable(CpuArch arch, Installation installation, ContentType2 contentType);

    public abstract File getPluginHostExecutable(OperatingSystem os, CpuArch arch, Installation installation, ContentType2 contentType);

    public abstract File getVampHostExecutable(ContentType2 contentType);

    /**
     * The folder of the analysis (Vamp) plug-ins.
     */
    public abstract File getPluginsDirectory(ContentType2 contentType);

    /**
     * The folder of the audio host API plug-ins.
     */
    public abstract File getExtensionsDirectory(ContentType2 contentType);

    public abstract File getExecutableDirectory(OperatingSystem os, CpuArch arch);

    public abstract File getDocumentationDirectory();

    protected File resolve(File dir, String path) {
        return resolvePath(dir, path);
    }

    protected File[] resolveAll(File dir, String[] paths) {
        return resolvePaths(dir, paths);
    }

    @Override
    public File getPackageFile(CpuArch cpuArch, Installation installation, ContentType2 contentType) {
        return this.getAudioEngineExecutable(cpuArch, installation, contentType);
    }

    @Override
    public File getPlatformPackageFile(OperatingSystem operatingSystem, CpuArch cpuArch, Installation installation,
            ContentType2 contentType) {
        return this.getPluginHostExecutable(operatingSystem, cpuArch, installation, contentType);
    }

    @Override
    public File getResourceFile(ContentType2 contentType) {
        return this.getVampHostExecutable(contentType);
    }

    @Override
    public File getUserResourceFile(ContentType2 contentType) {
        return this.getPluginsDirectory(contentType);
    }

    @Override
    public File getSharedResourceFile(ContentType2 contentType) {
        return this.getExtensionsDirectory(contentType);
    }

    @Override
    public File getPlatformFile(OperatingSystem operatingSystem, CpuArch cpuArch) {
        return this.getExecutableDirectory(operatingSystem, cpuArch);
    }

    @Override
    public File[] getPluginFiles() {
        return this.getLibraryDirectories();
    }

    @Override
    public File getPresetDir() {
        return this.getDocumentationDirectory();
    }

    @Override
    public File[] getSharedFiles() {
        return new File[]{this.getResourcesDirectory()};
    }

    @Override
    public File[] getExtensionFiles() {
        return this.resolveAll(this.getResourcesDirectory(), new String[]{"Extensions"});
    }

    @Override
    public File getConfigFile() {
        return this.resolve(this.getResourcesDirectory(), "EULA.txt");
    }

    @Override
    public File getSoundDir() {
        return this.resolve(this.getResourcesDirectory(), "usb");
    }

    @Override
    public File getCacheDir() {
        return this.resolve(this.getResourcesDirectory(), "localization");
    }

    /**
     * Lives under the cache directory, as in the build tree.
     */
    @Override
    public File getSampleDir() {
        return this.resolve(this.getCacheDir(), "projects");
    }

    @Override
    public File getLogDir() {
        return this.resolve(this.getResourcesDirectory(), "controllers");
    }

    @Override
    public File getDataDir() {
        return this.resolve(this.getResourcesDirectory(), "nitro/std");
    }

    /**
     * Inside the first library folder, as in the build tree.
     */
    @Override
    public File getTempDir() {
        return this.resolve(this.getLibraryDirectories()[0], "nitro");
    }

    @Override
    public File getScriptDir() {
        return this.resolve(this.getResourcesDirectory(), "onsetDetectorNetwork.tflite");
    }

    @Override
    public File getSettingsDir() {
        return this.resolve(this.getResourcesDirectory(), "drumClassifierNetwork.tflite");
    }

    @Override
    public File getHomeDir() {
        return this.resolve(this.getResourcesDirectory(), "templates/osc-doc");
    }

    @Override
    public File getLibraryDir() {
        return this.resolve(this.getResourcesDirectory(), "templates");
    }
}
