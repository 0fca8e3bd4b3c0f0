/*
 * Concrete scoped node that adds the scope-holder interface to its base and nothing more.
 */
package com.drarovan.nitro;

import unnamed.ScopeHolder;

public class ScopedNode extends AbstractScopedNode implements ScopeHolder {

	protected ScopedNode() {

	}
}
