package com.drarovan.ramona.expression.scanner;

public final class Token2 {
	private Token2() {
	}
}
