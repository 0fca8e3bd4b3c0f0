package com.drarovan.flt.packaging.core;

import unnamed.FileContents;

/**
 * The kind of a package file, the archive PackageWriter writes: opening one installs its package.
 */
public class PackageFileType extends FileContents {
    private static final String[] extensions = {"bwpackage"};

    private static final PackageFileType INSTANCE = new PackageFileType();

    public static PackageFileType getInstance() {
        return INSTANCE;
    }

    private PackageFileType() {
    }

    @Override
    public String[] getExtensions() {
        return extensions;
    }

    @Override
    public String getDescription() {
        return "Drarovan Package";
    }
}
