package com.drarovan.ramona.core;

public enum CopyMode {
	FULL,
	DUPLICATE;
}
