/*
 * Common base for the application's float file formats. It fixes the file magic number and reports
 * a format version that a shared static setting can force to 1. It stamps application-version and
 * source-revision details into written metadata. On read, it compares the stored application
 * version with the running one and rejects files from an incompatible newer release.
 */
package com.drarovan.flt.file.format;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.FileFormat;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MetaDataUtils;
import com.drarovan.base.serial.file.MissingMetaDataValueException;

import java.util.Map;

import unnamed.BooleanSetting;
import unnamed.Logs;
import unnamed.ProjectException;
import unnamed.SimpleBooleanSetting;
import unnamed.Version;

public abstract class FloatFileFormat extends FileFormat {
    /**
     * Static, so one value governs every subclass; it starts false, so the base version is
     * reported until something switches it on.
     */
    public static BooleanSetting booleanOption = new SimpleBooleanSetting(false);

    @Override
    public int getFormatVersion() {
        return booleanOption.getBoolValue() ? 1 : super.getFormatVersion();
    }

    protected FloatFileFormat() {
        // file magic number
        super(1114920807);
    }

    public void addFloatFileFormatConverters() {
    }

    @Override
    protected void writeMetaData(
            final Map metaData) {
        super.writeMetaData(metaData);
        // Of these four keys, checkMetaData reads back only application_version_name.
        metaData.put("application_version_name", "5.0.7");
        metaData.put("branch", "releases");
        metaData.put("revision_id", "73b5dccb0141bdd50977ef6b973410ba8381f27f");
        metaData.put("revision_no", 134794);
    }

    @Override
    protected void checkMetaData(final Map metaData) throws InvalidDocumentException,
            InvalidMetaDataValueException, MissingMetaDataValueException {
        super.checkMetaData(metaData);

        // If the running version fails to parse or parses to null, the check is skipped and the
        // file loads without a version test.
        final Version currentVersion;
        try {
            currentVersion = Version.parse("5.0.7");
        } catch (final ProjectException e) {
            return;
        }

        if (currentVersion == null) {
            return;
        }
        final String versionName =
                MetaDataUtils.getString(metaData, "application_version_name", "", 0);

        try {
            final Version fileVersion = Version.parse(versionName);
            // Older or equal files always pass; a newer one passes only when its major and
            // point-update numbers match the running version, so differences in other version
            // parts are tolerated.
            if (fileVersion.compareFull(currentVersion) > 0) {
                // A newer file is only rejected when the major or point update version differs.
                if (currentVersion.getMajor() != fileVersion.getMajor()
                        || (currentVersion.getPointUpdate() != fileVersion.getPointUpdate())) {
                    throw new InvalidDocumentException("This file was created in a newer version ("
                            + versionName + ") and can't be opened in " + currentVersion.toString());
                }
            }
        } catch (final ProjectException e) {
            // Unparsable version: log it and keep loading.
            Logs.defaultLog
                    .warn("Could not determine which Drarovan Studio version file was created with: "
                            + e.getLocalizedMessage());
        }
    }

}
