package com.drarovan.ramona.core;

public final class ObjectPaths {
	private ObjectPaths() {
	}
}
