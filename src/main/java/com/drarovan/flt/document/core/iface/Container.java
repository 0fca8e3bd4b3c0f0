package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.NamedObject;

import unnamed.ChildList;
import unnamed.Colorable;
import unnamed.Cursor2;
import unnamed.EditTarget;
import unnamed.Identifiable;
import unnamed.ItemDescriptor;
import unnamed.ItemInfo;
import unnamed.KeyHandle;
import unnamed.ParameterSet;
import unnamed.PortType;
import unnamed.ResourceId;
import unnamed.SendSlots;

/**
 * Base for containers: cursor, children, resource id, key handles, parameters and input and output
 * ports.
 */
public interface Container extends Identifiable, Colorable, EditTarget, TrackDevice, NamedObject
{
   Cursor2 getCursor();

   ItemInfo getInfo();

   /**
    * The descriptor of the container's type (each container is a model object, which has one).
    */
   ItemDescriptor getDescriptor();

   ChildList getChildren();

   ResourceId getResourceId();

   /**
    * Two key handles, a main one and an alternate one.
    */
   KeyHandle getKey();

   KeyHandle getAltKey();

   String getLabelAt(int index);

   ParameterSet getParameters();

   PortType getInputPort();

   PortType getOutputPort();

   /**
    * Resets the ports that getInputPort and getOutputPort report.
    */
   void resetPorts();

   /**
    * The container's sends.
    */
   SendSlots getSendSlots();

   /**
    * The document the container belongs to, typed as the caller reads it.
    */
   <D> D getDocument();

   boolean isActive();

   /**
    * What the container holds for its table: for a launcher slot entry, its clip; null while it
    * holds none.
    */
   Object getTarget();
}
