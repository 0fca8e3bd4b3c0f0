/*
 * Gives each marker in the binary node stream a fixed one-byte code from 1 to 12, returned by
 * getCode; changing a code breaks streams written with the old one.
 */
package com.drarovan.nitro;

// Token identifiers for binary serialization streams
enum SerialToken {

	Node((byte) 1),
	NodeEnd((byte) 2),
	Null((byte) 3),
	NodeList((byte) 4),
	NodeListEnd((byte) 5),
	StringDefinition((byte) 6),
	StringReference((byte) 7),
	StringArray((byte) 8),
	True((byte) 9),
	False((byte) 10),
	Int64((byte) 11),
	Double((byte) 12);

	private SerialToken(final byte code) {
		this.code = code;
	}

	public byte getCode() {
		return code;
	}

	private final byte code;

};
