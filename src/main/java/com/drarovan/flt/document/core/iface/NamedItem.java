package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Resource;

/**
 * A Resource that can give its name as a text string.
 */
public interface NamedItem extends Resource
{
   String getNameText();
}
