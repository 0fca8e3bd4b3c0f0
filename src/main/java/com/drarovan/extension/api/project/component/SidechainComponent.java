package com.drarovan.extension.api.project.component;

import com.drarovan.extension.api.project.routing.Source;

/**
 * The sidechain input of a device.
 */
public interface SidechainComponent extends Component
{
    void setSource(Source source);
}
