package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.RealParameter;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.StringValueParameter;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;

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

    /*
     * What the document value behind a scene (unnamed.AbstractDocumentValue) gives: its
     * description, its file reference, a parameter for its name, and the model that holds it.
     */
    String getDescription();

    FileSource getValueRef();

    StringValueParameter createReference();

    ModelObject asDocumentElement();

    ItemFactory getTypeDescriptor();

}
