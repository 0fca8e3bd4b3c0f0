package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.Res;

/**
 * A preference object as the descriptors' generic dispatch and ObservableSetting.getSelf() see
 * it: the model object that is at once its own resource handle.
 */
public abstract class CodeGenContext extends BasePreferenceObject implements Res {
	protected CodeGenContext() {
	}

	@Override
	public CodeGenContext getSelf() {
		return this;
	}
}
