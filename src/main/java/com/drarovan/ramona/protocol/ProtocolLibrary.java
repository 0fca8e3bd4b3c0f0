/*
 * Package-private named WidgetDefinitionBase; ProtocolModule creates one as its library.
 */
package com.drarovan.ramona.protocol;

import unnamed.WidgetDefinitionBase;

class ProtocolLibrary extends WidgetDefinitionBase {
	ProtocolLibrary(String name) {
		super(name);
	}
}
