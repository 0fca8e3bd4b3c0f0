package com.drarovan.flt.packaging.manager;

import unnamed.ResultSource;

/**
 * A source as a selection hands it on: the package source the manager selects, or the source an
 * input selector resolves.
 */
public interface SourceHandle extends ResultSource
{
}
