package com.drarovan.flt.packaging.core;

/**
 * The id of a content package: its vendor and name, and the version of its contents (0 where no
 * particular version is meant). Written as "vendor/name" or "vendor/name/version".
 */
public final class PackageId implements PackageKey {
    private final String vendor;
    private final String name;
    private final int version;

    public PackageId(String vendor, String name) {
        this(vendor, name, 0);
    }

    public PackageId(String vendor, String name, int version) {
        this.vendor = vendor;
        this.name = name;
        this.version = version;
    }

    public static PackageId parse(String text) throws InvalidPackageIdException {
        final String[] parts = text.split("/", -1);
        if (parts.length < 2 || parts.length > 3 || parts[0].isEmpty() || parts[1].isEmpty()) {
            throw new InvalidPackageIdException("Invalid package id: " + text);
        }
        int version = 0;
        if (parts.length == 3) {
            try {
                version = Integer.parseInt(parts[2]);
            } catch (NumberFormatException e) {
                throw new InvalidPackageIdException("Invalid version in package id: " + text);
            }
            if (version < 0) {
                throw new InvalidPackageIdException("Invalid version in package id: " + text);
            }
        }
        return new PackageId(parts[0], parts[1], version);
    }

    @Override
    public PackageId getPackageId() {
        return this;
    }

    public String getVendor() {
        return vendor;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    /** The vendor, as the package widgets read a package's identity. */
    public String vendor() {
        return vendor;
    }

    /** The name, as the package widgets read a package's identity. */
    public String name() {
        return name;
    }

    /**
     * The same package, whatever the versions.
     */
    public boolean matches(PackageId other) {
        return vendor.equals(other.vendor) && name.equals(other.name);
    }

    /**
     * The same package in the other's version or a newer one, so that this package can stand in
     * where the other is needed.
     */
    public boolean covers(PackageId other) {
        return matches(other) && version >= other.version;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageId && matches((PackageId)other) && version == ((PackageId)other).version;
    }

    @Override
    public int hashCode() {
        return (vendor.hashCode() * 31 + name.hashCode()) * 31 + version;
    }

    @Override
    public String toString() {
        return version == 0 ? vendor + "/" + name : vendor + "/" + name + "/" + version;
    }
}
