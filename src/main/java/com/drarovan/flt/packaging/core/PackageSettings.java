package com.drarovan.flt.packaging.core;

/**
 * What a template package is written with: its name.
 */
public class PackageSettings {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
