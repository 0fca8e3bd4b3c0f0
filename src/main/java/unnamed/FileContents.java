package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A kind of file the application knows, told apart by its extensions (and MIME types). Kinds are
 * registered once; {@link #forFile(File)} finds the kind of a file from its extension.
 */
public abstract class FileContents {
    private static final List<FileContents> KINDS = new ArrayList<>();
    private static ContentProviders provider;

    /**
     * The application sets where file contents come from once at start.
     */
    public static synchronized void setProvider(final ContentProviders contentProvider) {
        provider = contentProvider;
    }

    public static synchronized void register(final FileContents kind) {
        if (!KINDS.contains(kind)) {
            KINDS.add(kind);
        }
    }

    public static synchronized List getAll() {
        return Collections.unmodifiableList(new ArrayList<>(KINDS));
    }

    /**
     * The registered kind whose extensions include the file's; null when none does.
     */
    public static synchronized FileContents forFile(final File file) {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        final String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (final FileContents kind : KINDS) {
            if (kind.getExtensionList().contains(extension)) {
                return kind;
            }
        }
        return null;
    }

    public static FileContents of(final File file) {
        return forFile(file);
    }

    public static FileContents fromFile(final File file) {
        return forFile(file);
    }

    public static FileContents detect(final File file) {
        return forFile(file);
    }

    public static FileContents read(final File file) {
        return forFile(file);
    }

    /**
     * Makes the program's kinds of file known, as the application does at start (the standard and
     * the extra formats); kinds already known stay as they are.
     */
    public static void load() {
        FormatRegistry.register(StandardFormats.create());
        FormatRegistry.register(ExtraFormats.create());
    }

    public static FileContents load(final File file) {
        return forFile(file);
    }

    public static FileContents load(final ContentFormat file) {
        return forFile(file.toFile());
    }

    /**
     * The extensions of this kind, lower case and without the dot.
     */
    public abstract String[] getExtensions();

    public String[] getMimeTypes() {
        return new String[0];
    }

    public abstract String getDescription();

    public String getDisplayName() {
        return getDescription();
    }

    public String getName() {
        return getDisplayName();
    }

    /**
     * The extensions, with those the subclass adds as aliases.
     */
    public List<String> getExtensionList() {
        final List<String> list = new ArrayList<>();
        for (final String extension : getExtensions()) {
            list.add(extension.toLowerCase(Locale.ROOT));
        }
        collectExtensions(list);
        addAliases(list);
        return list;
    }

    /**
     * Adds further extensions of this kind; the base adds none.
     */
    protected void collectExtensions(final List extensions) {
    }

    /**
     * Adds other names the extensions of this kind go by; the base adds none.
     */
    protected void addAliases(final List aliases) {
    }

    /**
     * Adds the media types the files of this kind hold (MediaTypeFilterBase adds audio and
     * multisample); the base adds none.
     */
    protected void addTypes(final List types) {
    }

    /**
     * Whether the files of this kind hold audio: "audio" is among the media types addTypes lists.
     */
    public boolean isAudio() {
        final List<String> types = new ArrayList<>();
        addTypes(types);
        return types.contains("audio");
    }

    public boolean accepts(final File file) {
        return forFile(file) == this || Arrays.asList(getExtensions()).contains(extensionOf(file));
    }

    private static String extensionOf(final File file) {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
