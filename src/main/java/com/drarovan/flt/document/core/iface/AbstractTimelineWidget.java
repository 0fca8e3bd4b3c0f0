package com.drarovan.flt.document.core.iface;

/**
 * Document-side type that Mixable joins with HasStream; no caller reaches a member of it through
 * Mixable, so it declares none. Not the widget class of the same simple name in flt.app.
 */
public interface AbstractTimelineWidget {
}
