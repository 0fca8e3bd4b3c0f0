/*
 * Abstract class with no members of its own; it only joins ModuleRoot with four interfaces.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Res;
import unnamed.ChainItem;
import unnamed.DeviceHolderType;
import unnamed.ModuleRoot;

public abstract class ChainDevice extends ModuleRoot implements ChainItem, Res, ParameterHolder, DeviceHolderType {
}
