package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.ModelObject;

/**
 * One entry of a profile's mode settings list.
 */
public class ModeEntry extends ModelObject {
}
