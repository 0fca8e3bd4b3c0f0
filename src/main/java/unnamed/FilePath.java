package unnamed;

import java.util.Arrays;

/**
 * A path inside a virtual file system: names separated by '/', with no leading separator.
 * {@link #ROOT} is the empty path.
 */
public final class FilePath {
    public static final FilePath ROOT = new FilePath(new String[0]);

    private final String[] components;

    private FilePath(final String[] components) {
        this.components = components;
    }

    /**
     * The path written as names separated by '/'; empty names are dropped.
     */
    public static FilePath of(final String path) {
        return new FilePath(Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new));
    }

    public static FilePath parse(final String path) {
        return of(path);
    }

    public static FilePath create(final String path) {
        return of(path);
    }

    public boolean isRoot() {
        return components.length == 0;
    }

    public int getComponentCount() {
        return components.length;
    }

    /**
     * The last name of the path; empty for the root.
     */
    public String getLastComponent() {
        return components.length == 0 ? "" : components[components.length - 1];
    }

    public String getFileName() {
        return getLastComponent();
    }

    public String getName() {
        return getLastComponent();
    }

    /**
     * The number of names in the path; 0 for the root, 1 for an entry right below it.
     */
    public int getDepth() {
        return components.length;
    }

    /**
     * The path without its last name; null for the root.
     */
    public FilePath getParent() {
        return components.length == 0 ? null : new FilePath(Arrays.copyOf(components, components.length - 1));
    }

    public FilePath child(final String name) {
        final String[] result = Arrays.copyOf(components, components.length + 1);
        result[components.length] = name;
        return new FilePath(result);
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof FilePath && Arrays.equals(((FilePath) other).components, components);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(components);
    }

    @Override
    public String toString() {
        return String.join("/", components);
    }

    /**
     * The names of the other path below this one, as a path of its own: the path of a file inside
     * a folder, relative to the folder (the other path lies below this one, as callers check first).
     */
    public FilePath relativize(final FilePath other) {
        return new FilePath(Arrays.copyOfRange(other.components, components.length, other.components.length));
    }

    /**
     * True when the path is the other one or lies below it.
     */
    public boolean startsWith(final FilePath prefix) {
        return prefix.components.length <= components.length
            && Arrays.equals(prefix.components, Arrays.copyOf(components, prefix.components.length));
    }
}
