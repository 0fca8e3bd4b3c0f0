package com.drarovan.base.platform;

/**
 * Told when a span becomes active or inactive.
 */
public interface SpanListener {

    void spanActivated(SourceSpan span);

    void spanDeactivated(SourceSpan span);
}
