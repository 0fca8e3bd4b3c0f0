package com.drarovan.extension.api.project.component;

/**
 * A set of samples mapped over keys and velocities.
 */
public interface Multisample extends Component
{
}
