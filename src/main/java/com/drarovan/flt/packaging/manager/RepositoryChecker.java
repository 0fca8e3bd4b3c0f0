package com.drarovan.flt.packaging.manager;

/**
 * The package repository a source offers packages from: the repository is read on each scan.
 */
public interface RepositoryChecker extends SourceScan
{
    /**
     * Whether the repository is checked for packages as soon as its source becomes the package
     * manager's default one, rather than once the rest of the start has run.
     */
    boolean isCheckImmediately();
}
