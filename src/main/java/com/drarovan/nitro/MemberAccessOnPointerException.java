/*
 * Compiler error for member access through a pointer to a pointer; the message holds either the
 * pointer type and member name or the whole expression's source.
 */
package com.drarovan.nitro;


public class MemberAccessOnPointerException extends CompilerException {

	MemberAccessOnPointerException(final VersionTag location, final PointerType type, final String member) {
		super(location, "Member access can't be applied to pointer of pointer: " + type.toSource() + "." + member);
	}

	public MemberAccessOnPointerException(final MemberAccessExpression me) {
		super(me.getLocation(), "Member access can't be applied to pointer of pointer: " + me.toSource());
	}
}
