/*
 * Checksum kinds, each paired with the name string that getLlvmName returns.
 */
package com.drarovan.nitro;

enum ChecksumKind {
	None("CSK_None"),
	MD5("CSK_MD5"),
	SHA1("CSK_SHA1");

	private ChecksumKind(final String llvmName) {
		this.llvmName = llvmName;
	}

	public String getLlvmName() {
		return llvmName;
	}

	private final String llvmName;
}
