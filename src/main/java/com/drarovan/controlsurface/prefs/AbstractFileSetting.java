package com.drarovan.controlsurface.prefs;

/**
 * A setting that refers to a file in two ways: by the id of the file within a sound-content
 * package, and by its path.
 */
public abstract class AbstractFileSetting extends PreferenceObject {
	protected String filePath = "";
	protected String packagedFileId = "";
	private boolean creationComplete;

	protected AbstractFileSetting() {
	}

	protected void initValues() {
		filePath = "";
		packagedFileId = "";
	}

	protected final void completeCreation() {
		creationComplete = true;
	}

	public boolean isCreationComplete() {
		return creationComplete && filePath != null && packagedFileId != null;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(final String filePath) {
		this.filePath = filePath;
	}

	public String getPackagedFileId() {
		return packagedFileId;
	}

	public void setPackagedFileId(final String packagedFileId) {
		this.packagedFileId = packagedFileId;
	}
}
