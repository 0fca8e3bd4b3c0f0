package com.drarovan.dawproject;

/**
 * The role of a mixer channel.
 */
public enum MixerRole
{
    regular,
    master,
    effectTrack,
    vca
}
