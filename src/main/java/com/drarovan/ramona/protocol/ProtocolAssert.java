package com.drarovan.ramona.protocol;

public final class ProtocolAssert {
	private ProtocolAssert() {
	}
}
