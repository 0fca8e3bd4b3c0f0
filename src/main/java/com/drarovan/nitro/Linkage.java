/*
 * Lists four linkage kinds: private, internal, weak and external.
 */
package com.drarovan.nitro;

public enum Linkage {
	PRIVATE,
	INTERNAL,
	WEAK,
	EXTERNAL

}
