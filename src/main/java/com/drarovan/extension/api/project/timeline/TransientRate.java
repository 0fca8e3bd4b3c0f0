package com.drarovan.extension.api.project.timeline;

/**
 * Where an audio note is cut into slices: at detected onsets or at a fixed note value.
 */
public enum TransientRate
{
    ONSETS,
    EIGHT,
    SIXTEENTH
}
