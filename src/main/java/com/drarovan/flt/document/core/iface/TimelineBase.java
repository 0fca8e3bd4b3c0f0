package com.drarovan.flt.document.core.iface;

/**
 * Something placed on a timeline (a tempo, a timeline item); the common type of those views.
 * The timeline class that automation timelines extend is {@link unnamed.TimelineBase}.
 */
public interface TimelineBase {
}
