package unnamed;

public abstract class PluginContents extends FileContents {

    /** True for the contents of a plug-in: a plug-in kind of this class or a plug-in file format. */
    public static boolean isPluginContents(final FileContents fileContents) {
        return fileContents instanceof PluginContents || fileContents instanceof PluginFileContents;
    }

    /** True for the contents of a plug-in preset file (a preset bank). */
    public static boolean isPluginPresetContents(final FileContents fileContents) {
        return fileContents instanceof VstPresetBankFileType;
    }
}
