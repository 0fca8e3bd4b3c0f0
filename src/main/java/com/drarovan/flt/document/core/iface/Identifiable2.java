/*
 * A Resource subtype that adds no members of its own.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Resource;

public interface Identifiable2 extends Resource {}
