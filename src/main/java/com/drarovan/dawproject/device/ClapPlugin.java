package com.drarovan.dawproject.device;

/**
 * A CLAP plugin.
 */
public class ClapPlugin extends Plugin
{
}
