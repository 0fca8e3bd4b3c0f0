/*
 * Identifies a file inside a content package and converts it to and from its "package:kind:path"
 * text. parse splits at the first two colons, checks the package id and the kind, and keeps the
 * rest as the path. equals and hashCode use all three parts, so entries with the same package,
 * kind and path match as map or set keys.
 */
package com.drarovan.flt.packaging.core;

/**
 * The id of a file inside a content package: the package, the kind of content and the file's
 * path inside the package, with '/' between names. Written as "vendor/name:kind:path".
 */
public class PackageEntry implements PackageKey {
    private final PackageId packageId;
    private final ContentType contentType;
    private final String path;

    public PackageEntry(PackageId packageId, ContentType contentType, String path) {
        this.packageId = packageId;
        this.contentType = contentType;
        this.path = path;
    }

    public static PackageEntry parse(String text) throws InvalidPackagedFileIdException {
        final int first = text.indexOf(':');
        final int second = first < 0 ? -1 : text.indexOf(':', first + 1);
        // Rejects text with fewer than two colons or with nothing after the second one:
        // "a/b:presets:" fails, while "a/b:presets:x:y" gives the path "x:y".
        if (second < 0 || second == text.length() - 1) {
            throw new InvalidPackagedFileIdException("Invalid packaged file id: " + text);
        }
        final PackageId packageId;
        try {
            packageId = PackageId.parse(text.substring(0, first));
        } catch (InvalidPackageIdException e) {
            throw new InvalidPackagedFileIdException("Invalid packaged file id: " + text, e);
        }
        // Matches the kind's id name exactly, such as "multi-samples", and not its folder name
        // "Multi-Samples".
        final ContentType contentType = ContentType.forName(text.substring(first + 1, second));
        if (contentType == null) {
            throw new InvalidPackagedFileIdException("Unknown content type in packaged file id: " + text);
        }
        return new PackageEntry(packageId, contentType, text.substring(second + 1));
    }

    public PackageId getId() {
        return packageId;
    }

    @Override
    public PackageId getPackageId() {
        return packageId;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PackageEntry)) {
            return false;
        }
        final PackageEntry entry = (PackageEntry)other;
        return packageId.equals(entry.packageId) && contentType == entry.contentType && path.equals(entry.path);
    }

    @Override
    public int hashCode() {
        return (packageId.hashCode() * 31 + contentType.hashCode()) * 31 + path.hashCode();
    }

    @Override
    public String toString() {
        return packageId + ":" + contentType.getName() + ":" + path;
    }
}
