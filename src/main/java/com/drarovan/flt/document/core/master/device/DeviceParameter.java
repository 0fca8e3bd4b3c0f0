package com.drarovan.flt.document.core.master.device;

import unnamed.ClassDescriptor;
import unnamed.TypeDescriptor;

/**
 * A parameter of a device: a value object described by a {@link ParameterDescriptor}. The accessors
 * hand out its descriptor at the levels of the descriptor line and copies of it, under the names its
 * subclasses override.
 */
public class DeviceParameter extends com.drarovan.ramona.core.ValueObject implements com.drarovan.ramona.core.CopyableObject {

   public ParameterDescriptor getParameterDescriptor() {
      return (ParameterDescriptor) getDescriptor();
   }

   /** A deep copy of this parameter; see {@link #copyModelObject()}. */
   public DeviceParameter copyParameter() {
      return (DeviceParameter) copyModelObject();
   }

   /** A deep copy of this parameter at the copyable-object level; see {@link #copyParameter()}. */
   public com.drarovan.ramona.core.CopyableObject copyObject() {
      return copyParameter();
   }

   public ClassDescriptor getClassDescriptor() {
      return (ClassDescriptor) getDescriptor();
   }

   public TypeDescriptor getTypeDescriptor() {
      return (TypeDescriptor) getDescriptor();
   }
}
