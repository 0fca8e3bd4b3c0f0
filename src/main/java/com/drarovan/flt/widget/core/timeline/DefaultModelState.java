package com.drarovan.flt.widget.core.timeline;

/** The state a timeline widget model starts from; one shared instance, holding nothing. */
public final class DefaultModelState {

    public static final DefaultModelState INSTANCE = new DefaultModelState();

    private DefaultModelState() {
    }
}
