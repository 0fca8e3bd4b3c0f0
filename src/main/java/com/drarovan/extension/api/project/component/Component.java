package com.drarovan.extension.api.project.component;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * A part of a device, such as its sample resources or its sidechain input.
 */
public interface Component extends DocumentObject
{
}
