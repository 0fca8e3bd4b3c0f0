package com.drarovan.flt.document.core.master.device;

import unnamed.DataNodeType;
import unnamed.GraphNodeType;
import unnamed.ModelNodeType;
import unnamed.ModelObjectType;
import unnamed.ResType;
import unnamed.TreeNodeType;

/**
 * The descriptor of {@link DeviceBase4}'s devices, standing for each level of their model chain.
 */
public class TimeSignatureSequenceWidget extends ResType implements DeviceNodeType, BundleNodeType, ModelNodeType, GraphNodeType,
  TreeNodeType, DataNodeType, ModelObjectType {
  public static final TimeSignatureSequenceWidget INSTANCE = new TimeSignatureSequenceWidget("time_signature_sequence_widget", 0);

  protected TimeSignatureSequenceWidget(final String name, final int id) {
    super(name, id);
  }
}
