package com.drarovan.flt.packaging.manager;

import java.util.List;

/**
 * A source of packages the manager lists and scans: its kind (1 for a single file), its items and
 * the packs it offers.
 */
public interface SourceRef extends SourceScan
{
    int getKind();

    Object getItem(int index);

    List getPacks();
}
