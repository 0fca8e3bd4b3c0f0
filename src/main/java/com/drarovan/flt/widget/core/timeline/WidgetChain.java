package com.drarovan.flt.widget.core.timeline;

import unnamed.ContentArgs;
import unnamed.Timeout;

/**
 * The chain that builds a content widget from its arguments: the clip slot, the request and the
 * note editor adapter, whether the chain is enabled, and the time limit it is given.
 */
public class WidgetChain {
    private final ContentArgs args;
    private final boolean enabled;
    private Timeout timeout;

    public static WidgetChain create(final ContentArgs args, final boolean enabled) {
        return new WidgetChain(args, enabled);
    }

    protected WidgetChain(final ContentArgs args, final boolean enabled) {
        this.args = args;
        this.enabled = enabled;
    }

    public ContentArgs getArgs() {
        return args;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Timeout getTimeout() {
        return timeout;
    }

    public void setTimeout(final Timeout timeout) {
        this.timeout = timeout;
    }
}
