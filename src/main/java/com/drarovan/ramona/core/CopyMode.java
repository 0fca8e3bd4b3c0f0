package com.drarovan.ramona.core;

/**
 * How much of an object a copy takes: FULL copies it with all it holds, DUPLICATE makes a duplicate that stands beside the original.
 */
public enum CopyMode {
	FULL,
	DUPLICATE;
}
