package com.drarovan.flt.document.core.master.device;

import unnamed.DataNodeType;
import unnamed.GraphNodeType;
import unnamed.ModelNodeType;
import unnamed.ModelObjectType;
import unnamed.TreeNodeType;

/**
 * The descriptor of {@link DeviceBase4}'s devices, standing for each level of their model chain.
 */
public class TimeSignatureSequenceWidget implements DeviceNodeType, BundleNodeType, ModelNodeType, GraphNodeType,
  TreeNodeType, DataNodeType, ModelObjectType {
  public static final TimeSignatureSequenceWidget INSTANCE = new TimeSignatureSequenceWidget();
}
