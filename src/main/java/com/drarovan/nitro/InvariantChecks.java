/*
 * Builds an assert statement that calls checkInvariants on a value of structure type, and appends
 * it to a constructor block when the type asks for one.
 */
package com.drarovan.nitro;

import java.util.ArrayList;

final class InvariantChecks {
	
	/**
	 * Returns assert(dest.checkInvariants()) with an empty argument list, but only for a
	 * StructureType whose hasCheckInvariants is true; any other type gives null.
	 */
	static Statement invariantCheckFor(final Expression dest, final Type type) {
		if (type instanceof StructureType) {
			StructureType structureType = (StructureType) type;
			if (structureType.hasCheckInvariants() ) {
				final MemberAccessExpression checkAccess = new MemberAccessExpression(dest, "checkInvariants");
				final CallExpression invariantCall = new CallExpression(checkAccess, new ArrayList<>());
				return new AssertStatement(invariantCall);
			}
		}
		return null;
	}

	/**
	 * Adds nothing when invariantCheckFor returns null.
	 */
	static void addInvariantCheck(final BlockStatement defaultCtor, final Expression dest, final Type type) {
		final Statement invariantCheck = InvariantChecks.invariantCheckFor(dest, type);
		if (invariantCheck != null) {
			defaultCtor.addStatement(invariantCheck);
		}
	}
}
