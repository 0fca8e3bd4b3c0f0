package com.drarovan.extension.api.project.mixer;

/**
 * Names a stored plugin state file of the project.
 */
public interface PluginStateID
{
}
