/*
 * A ValueHolder subtype with no members; NodeKindView extends it.
 */
package com.drarovan.flt.document.core.iface;

public interface NodeKind extends ValueHolder {}
