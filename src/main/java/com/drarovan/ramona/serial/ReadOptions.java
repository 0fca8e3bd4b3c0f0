package com.drarovan.ramona.serial;

public enum ReadOptions {
	DEFAULT;
}
