package com.drarovan.ramona.core;

public final class ModelLookup {
	private ModelLookup() {
	}
}
