package com.drarovan.ramona.core;

/**
 * The resource model type its users pass around; its implementors copy themselves as model objects.
 */
public interface ResourceModel {
    ModelObject copyObject();
}
