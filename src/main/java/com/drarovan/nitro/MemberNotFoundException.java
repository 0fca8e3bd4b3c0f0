/*
 * Compiler error for a member name missing from a type, a declaration or an expression. Each
 * constructor takes the location and source text from the one subject it is given, and leaves the
 * other two subject fields null.
 */
package com.drarovan.nitro;


class MemberNotFoundException extends CompilerException {
	
	/**
	 * Exactly one of type, declaration and expression is non-null, matching the constructor used;
	 * the one given must be non-null because its location is read at once.
	 */
	private final Type type;
	private final Declaration declaration;
	private final String memberName;
	private final Expression expression;
	
	public MemberNotFoundException( final Type type, final String member ) {
		super( type.getLocation(), "Member " + member + " not found in type: " +  type.toSource());
		this.type = type;
		this.declaration = null;
		this.expression = null;
		this.memberName = member;
	}

	public MemberNotFoundException( final Declaration declaration, final String member ) {
		super( declaration.getLocation(), "Member " + member + " not found in declaration: " +  declaration.toSource());
		this.type = null;
		this.declaration = declaration;
		this.expression = null;
		this.memberName = member;
	}

	public MemberNotFoundException( final Expression expression, final String member ) {
		super( expression.getLocation(), "Member " + member + " not found in expression: " +  expression.toSource());
		this.type = null;
		this.declaration = null;
		this.expression = expression;
		this.memberName = member;
	}
}
