package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The icons of the kinds of files in the browser: the icon of a kind is the file prefix + its
 * first extension + suffix among the resources (for example browser/wav.svg); a kind without
 * one, or a file of no known kind, gets the default icon.
 */
public class IconTheme {
    private final VirtualFileSystem resources;
    private final FilePath defaultIcon;
    private final String prefix;
    private final String suffix;
    private final Map<FileContents, File> icons = new HashMap<>();

    public IconTheme(VirtualFileSystem resources, FilePath defaultIcon, String prefix, String suffix) {
        this.resources = resources;
        this.defaultIcon = defaultIcon;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * Looks up the icon of each kind of file registered so far.
     */
    public void load() {
        this.icons.clear();
        for (Object o : FileContents.getAll()) {
            FileContents kind = (FileContents) o;
            String[] extensions = kind.getExtensions();
            if (extensions.length == 0) {
                continue;
            }
            FilePath icon = FilePath.of(this.prefix + extensions[0].toLowerCase() + this.suffix);
            if (this.resources.contains(icon)) {
                this.icons.put(kind, this.resources.resolveFile(icon));
            }
        }
    }

    public File getDefaultIcon() {
        return this.resources.resolveFile(this.defaultIcon);
    }

    public File getIcon(FileContents contents) {
        File icon = this.icons.get(contents);
        return icon != null ? icon : getDefaultIcon();
    }
}
