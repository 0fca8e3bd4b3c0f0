/*
 * Builds an unpacked structure declaration whose first member is an Int32 sampleOffset, followed
 * by an event member of the payload type.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

class EventStructureFactory {
	public static StructureDeclaration createEventStructure(final String name, final Type payloadType) {
		final List members = new ArrayList();
		members.add(new VariableDeclaration(null, new Int32Type(), "sampleOffset", null));

		// A void payload yields a structure that holds sampleOffset alone.
		if (!(payloadType instanceof VoidType))
			members.add(new VariableDeclaration(null, payloadType, "event", null));

		final StructureDeclaration s = new StructureDeclaration(name, members);
		s.setPacked(false);
		return s;
	}

}
