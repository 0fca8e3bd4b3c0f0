package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.RealParameter;
import com.drarovan.ramona.core.Res;

import unnamed.ItemDescriptor;

/**
 * Resource describing a scene: name, level, source file and caption.
 */
public interface SceneView extends Res {

    /**
     * Narrowed here to return ItemDescriptor.
     */
    @Override
    ItemDescriptor getDescriptor();

    String getSceneName();

    RealParameter getLevel();

    /**
     * Returns the file source of the scene.
     */
    FileSource getSource();

    String getCaption();

}
