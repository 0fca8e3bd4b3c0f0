package com.drarovan.extension.api.project.mixer;

/**
 * Where a send takes its signal: before or after the fader, or chosen by the target track.
 */
public enum SendMode
{
    AUTO,
    PRE,
    POST
}
