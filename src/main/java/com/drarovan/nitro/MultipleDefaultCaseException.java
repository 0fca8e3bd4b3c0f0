/*
 * Compiler error for a switch with more than one default case, located at that case statement.
 */
package com.drarovan.nitro;

class MultipleDefaultCaseException extends CompilerException {
	public MultipleDefaultCaseException(AbstractCaseStatement expression) {
		super( expression.getLocation(), "Multiple default case statement." );
	}
}
