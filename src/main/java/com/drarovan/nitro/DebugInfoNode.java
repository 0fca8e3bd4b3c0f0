/*
 * Base for debug-info code elements; it passes the element index up unchanged.
 */
package com.drarovan.nitro;

abstract class DebugInfoNode extends AbstractCodeElement {
	DebugInfoNode(final int index) {
		super(index);
	}
}
