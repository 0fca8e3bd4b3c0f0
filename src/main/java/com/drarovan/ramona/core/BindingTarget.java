package com.drarovan.ramona.core;

import unnamed.BindingHandle;
import unnamed.ValueSource;

/**
 * The binding target type its users pass around. A value binding binds its argument source and
 * its settable source on the target; the handle it gets back lets go of them.
 */
public interface BindingTarget {

    /** Binds the argument source and the settable source on this target. */
    default BindingHandle bind(final ValueSource argumentSource, final ValueSource settableSource) {
        return new SourceBinding(this, argumentSource, settableSource);
    }

    /** Two value sources bound on a target, held until the binding is released. */
    final class SourceBinding implements BindingHandle {

        private BindingTarget target;
        private ValueSource argumentSource;
        private ValueSource settableSource;

        SourceBinding(final BindingTarget target, final ValueSource argumentSource, final ValueSource settableSource) {
            this.target = target;
            this.argumentSource = argumentSource;
            this.settableSource = settableSource;
        }

        @Override
        public void release() {
            target = null;
            argumentSource = null;
            settableSource = null;
        }
    }
}
