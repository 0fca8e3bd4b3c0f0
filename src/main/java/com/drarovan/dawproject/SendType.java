package com.drarovan.dawproject;

/**
 * Where a send takes its signal: before or after the channel fader.
 */
public enum SendType
{
    pre,
    post
}
