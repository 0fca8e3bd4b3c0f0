package com.drarovan.flt.widget.core.timeline;

/**
 * The prelisten widget type that PrelistenHandler passes around; none of its members is called yet.
 */
public interface PrelistenWidget {
}
