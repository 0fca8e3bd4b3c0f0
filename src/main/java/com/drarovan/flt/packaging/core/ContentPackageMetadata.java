package com.drarovan.flt.packaging.core;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Version;

/**
 * The metadata of a package that holds content: its sizes, how many files of each kind it holds,
 * when it was made, the application versions it works with, the licence it needs and the ids of
 * the packages it takes the place of.
 */
public class ContentPackageMetadata extends PackageMetadata {
    private final long creationTime;
    private final long fallbackTime;
    private final Version minVersion;
    private final Version maxVersion;
    private final String licenseKey;
    private final Set<PackageId> linkedIds;
    private final long downloadSize;
    private final long installedSize;
    private final Map<ContentType, Integer> fileCounts;

    public ContentPackageMetadata(PackageId id, String name, String description, String homepageUrl, String vendorUrl,
                                  List<PackageId> dependencyIds, long creationTime, long fallbackTime, Version minVersion,
                                  Version maxVersion, String licenseKey, Set<PackageId> linkedIds, long downloadSize,
                                  long installedSize, Map<ContentType, Integer> fileCounts) {
        super(id, name, description, homepageUrl, vendorUrl, dependencyIds);
        this.creationTime = creationTime;
        this.fallbackTime = fallbackTime;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.licenseKey = licenseKey;
        this.linkedIds = linkedIds;
        this.downloadSize = downloadSize;
        this.installedSize = installedSize;
        this.fileCounts = fileCounts.isEmpty() ? new EnumMap<>(ContentType.class) : new EnumMap<>(fileCounts);
    }

    /**
     * When the package was made, in milliseconds; 0 when the source does not tell.
     */
    public long getCreationTime() {
        return creationTime;
    }

    /**
     * The time to go by when the creation time is not known, e.g. the time the package file was
     * written; 0 when there is none either.
     */
    public long getFallbackTime() {
        return fallbackTime;
    }

    /**
     * The oldest application version the package works with, or null.
     */
    public Version getMinVersion() {
        return minVersion;
    }

    /**
     * The newest application version the package works with, or null.
     */
    public Version getMaxVersion() {
        return maxVersion;
    }

    /**
     * The licence the package needs, or null for a package anyone may use.
     */
    public String getLicenseKey() {
        return licenseKey;
    }

    /**
     * The ids of the packages this one replaces, or null.
     */
    public Set<PackageId> getLinkedIds() {
        return linkedIds;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getInstalledSize() {
        return installedSize;
    }

    public int getFileCount(ContentType type) {
        final Integer count = fileCounts.get(type);
        return count == null ? 0 : count;
    }

    /**
     * The count of the files of the kind, or null when the package tells none for it.
     */
    public ItemCount getItemCount(ContentType type) {
        final Integer count = fileCounts.get(type);
        return count == null ? null : new ItemCount(count);
    }

    public ItemCount getPresetCount() {
        return getItemCount(ContentType.PRESETS);
    }

    public ItemCount getClipCount() {
        return getItemCount(ContentType.CLIPS);
    }

    public ItemCount getMultiSampleCount() {
        return getItemCount(ContentType.MULTISAMPLES);
    }

    public ItemCount getSampleCount() {
        return getItemCount(ContentType.SAMPLES);
    }

    public ItemCount getImpulseCount() {
        return getItemCount(ContentType.IMPULSES);
    }

    public ItemCount getSongCount() {
        return getItemCount(ContentType.SONGS);
    }

    public ItemCount getTemplateCount() {
        return getItemCount(ContentType.TEMPLATES);
    }

    public ItemCount getCurveCount() {
        return getItemCount(ContentType.CURVES);
    }
}
