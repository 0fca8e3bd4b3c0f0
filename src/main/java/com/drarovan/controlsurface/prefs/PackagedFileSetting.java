/*
 * A setting that refers to a file in two ways, by a packaged-file id and by a plain path.
 * resolveFile tries the id first through the application's package resolver, then the path. It
 * returns null when neither leads to an existing file. setFile records both references, and
 * importFile moves a missing path from a template folder to a matching file under a second folder.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.base.io.FileUtil;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.packaging.core.InvalidPackagedFileIdException;
import com.drarovan.flt.packaging.core.PackageEntry;
import com.drarovan.flt.packaging.manager.PackagedFileResolver;

import java.io.File;

import unnamed.Checks;
import unnamed.FileSettingLike;

public class PackagedFileSetting extends AbstractFileSetting implements FileSettingLike {
	static final boolean assertionsDisabled = !PackagedFileSetting.class.desiredAssertionStatus();

	public static PackagedFileSetting create() {
		PackagedFileSetting setting = new PackagedFileSetting();
		setting.init();
		setting.completeCreation();
		if (!assertionsDisabled && !Checks.check(setting.isCreationComplete())) {
			throw new AssertionError();
		}
		return setting;
	}

	protected PackagedFileSetting() {
	}

	protected final void init() {
		initValues();
	}

	public String getRealPath() {
		// The stored path is passed to FileUtil.toRealPath.
		return FileUtil.toRealPath(getFilePath());
	}

	/**
	 * Changes nothing if the current path exists, lies outside templateFolder, or has no
	 * counterpart. For example, if FileUtil.relativePath gives a/b.wav, the candidate is
	 * templatePranFiles/a/b.wav. If that file exists, the path becomes its absolute path.
	 */
	public void importFile(File templateFolder, File templatePranFiles) {
		File oldPackagedFile = new File(getFilePath());

		if (oldPackagedFile.exists()) {
			return;
		}

		if (!FileUtil.isInside(templateFolder, oldPackagedFile)) {
			return;
		}

		String oldPackagedFileName = FileUtil.relativePath(templateFolder, oldPackagedFile);
		File myFile = new File(templatePranFiles, oldPackagedFileName);

		if (!myFile.exists()) {
			return;
		}

		setFilePath(myFile.getAbsolutePath());
	}

	public File resolveFile() {
		// The id takes precedence. A malformed id is reported to Checks.ERRORS, and a resolved
		// file that is null or missing falls through to the path.
		if (!packagedFileId.isEmpty()) {
			PackagedFileResolver factory = Application.getInstance().getPackageManager().getFileResolver();
			try {
				PackageEntry id = PackageEntry.parse(packagedFileId);
				File f = factory.resolve(id);
				if (f != null && f.exists()) {
					return f;
				}
			} catch (InvalidPackagedFileIdException e) {
				Checks.ERRORS.report(e);
			}
		}
		if (!filePath.isEmpty()) {
			File f = new File(filePath);
			if (f.exists()) {
				return f;
			}
		}
		// Null means that neither reference leads to an existing file.
		return null;
	}

	public void setFile(File newValue) {
		PackagedFileResolver factory = Application.getInstance().getPackageManager().getFileResolver();
		PackageEntry id = factory.findId(newValue);
		if (id != null) {
			setPackagedFileId(id.toString());
		} else {
			// The id is cleared when the resolver knows none, so an old id cannot override the new
			// path in resolveFile.
			setPackagedFileId("");
		}
		setFilePath(newValue.getPath());
	}

	public boolean hasValue() {
		// Only checks that a reference is present, not that the file exists.
		return !filePath.isEmpty() || !packagedFileId.isEmpty();
	}
}
