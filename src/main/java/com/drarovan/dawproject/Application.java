package com.drarovan.dawproject;

/**
 * The program that wrote a project file.
 */
public class Application
{
    public String name;

    public String version;
}
