/*
 * Binds one channel to an audio port, which it finds by following a stored target through the
 * owning StereoChannelPair, the pair's OutputConfiguration, its audio graph, the named device
 * mappings and a preference group. Whenever the target or the port handle changes, refreshState
 * resolves the port first and then recomputes the has-target flag and the unbound flag from the
 * result. Changes to the target, the active state and the stereo state are passed on to the owning
 * pair when there is one. checkInvariants compares the stored flags and port with freshly computed
 * values whenever the binding has a parent.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.Invariants;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ResParameter;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.ObjectReader;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;

import unnamed.Checks;
import unnamed.BindingListener;
import unnamed.ResolvedTarget;
import unnamed.TrackMarker2;

public class ExternalDeviceBinding
   extends
   BaseExternalBinding
   implements
   BindingListener
{
   /**
    * Builds a binding for the given bus index. init sets the index and records whether a port
    * handle is present, then finishBuild completes the object, and completeness is checked only
    * with assertions enabled.
    */
   public static ExternalDeviceBinding create(int busIndex)
   {
      final ExternalDeviceBinding item = new ExternalDeviceBinding();
      item.init(busIndex);
      item.finishBuild();
      assert Invariants.check(item.isComplete());
      return item;
   }

   protected ExternalDeviceBinding()
   {
   }

   protected final void init(int busIndex)
   {
      setBusIndex(busIndex);
      targetPresent = hasTarget();
   }

   @Override
   public void readFrom(ObjectReader stream)
      throws
         CannotConvertTypeException,
         InvalidClassIdentifierException,
         InvalidDocumentException,
         InvalidPropertyIdentifierException,
         InvalidUUIDException,
         InvalidCharInStringException,
         UnknownStringEncodingException,
         UnknownTypeIdentifierException,
         DocumentConversionException,
         IncorrectMaginNumberException,
         InvalidDocumentVersionException,
         InvalidFileHeaderException,
         InvalidMetaDataClassNameException,
         InvalidMetaDataValueException,
         MissingMetaDataValueException,
         UnknownSerializationFormatException,
         UnnamedMetaValueException,
         UnsupportedFileFormatVersionException,
         InvalidItemFoundInObjectListException,
         ScannerException,
         UnexpectedIdentifierException,
         UnexpectedTokenException,
         com.drarovan.base.serial.json.UnknownTypeIdentifierException,
         ValueOutOfRangeException,
         CannotReadAbstractObjectException,
         CouldNotReadRelationshipItemException,
         ExpectedStringToObjectMapForPerDisplayRelationshipException,
         InvalidNumberOfObjectsInOneToManyRelationshipException,
         MissingPropertyException,
         NullValueNotAllowedException,
         StringTooLongException,
         StringTooShortException,
         UnexpectedObjectTypeException,
         UnknownClassIDException,
         UnknownClassNameException,
         UnknownEnumValueException,
         com.drarovan.ramona.serial.ValueOutOfRangeException,
         IOException
   {
      super.readFrom(stream);
      // After reading, targetPresent is recomputed from the port handle that was read in, so the
      // flag agrees with it.
      targetPresent = hasTarget();
   }

   public StereoChannelPair getController()
   {
      // The owner is cast to StereoChannelPair. A null owner gives null, which every caller below
      // checks before use.
      return (StereoChannelPair)getOwner();
   }

   @Override
   public PortHandle getPortHandle()
   {
      return super.getPortHandle();
   }

   /**
    * The port the channel is to be connected to, as the channel's port drop-down chooses it.
    */
   public ResParameter getPortParameter()
   {
      // Each call builds a new ResParameter that pairs this binding with the port setting of the
      // chooser's shared instance.
      return new ResParameter(this, ConnectableAudioBusMonoPortChooser.INSTANCE.portToConnectToSetting());
   }

   @Override
   public void setPortHandle(TrackMarker2 handle)
   {
      // A non-null handle is wrapped in a new MetadataNode as the resolved target, and null clears
      // it. refreshState then resolves the port again, and the assertion requires that the
      // resolution returns the same handle, compared by identity.
      setResolvedTarget(
         (handle != null) ? (ResolvedTarget)MetadataNode.create((PortHandle)handle) : (ResolvedTarget)null);
      refreshState();
      assert Checks.check(getPortHandle() == handle);
   }

   @Override
   protected void setTarget(MetadataNode target)
   {
      // After the base stores the target, the port and flags are refreshed before the owning pair
      // is told, so onChannelChanged sees the updated state.
      super.setTarget(target);
      refreshState();
      final StereoChannelPair scp = getController();
      if (scp != null) scp.onChannelChanged(this);
   }

   public void refreshState()
   {
      // The port is resolved first because the two flag updates that follow run after it and
      // depend on the port it sets.
      applyResolvedTarget();
      syncHasDevice();
      syncDefaultFlag();
   }

   private void applyResolvedTarget()
   {
      super.setPortHandle((TrackMarker2)resolveTarget());
   }

   // Follows controller, device, graph and mappings down to the port for the target
   private PortHandle resolveTarget()
   {
      // The first null along the chain ends the lookup with null, and that null then becomes the
      // port handle.
      if (target == null) { return null; }
      final StereoChannelPair scp = getController();
      if (scp == null) { return null; }
      final OutputConfiguration config = scp.getDevice();
      if (config == null) { return null; }
      final AbstractAudioGraph graph = config.getConfigs();
      if (graph == null) { return null; }
      // The device is looked up by the target's name and index, and the group inside it by group
      // key, label and bus index.
      final DeviceMappingList mappings = graph
         .getNamedDevice(target.getName(), target.getIndex());
      if (mappings == null) { return null; }
      final PreferenceGroup entry = mappings.findEntry(target.getGroupKey(), target.getLabel(),
         target.getBusIndex());
      if (entry == null) { return null; }
      // The first argument is the negation of the pair's isStereo. The target's definition and
      // order then pick the port within the group.
      return entry.findItem(!scp.isStereo(), target.getDefinition(),
         target.getOrder());
   }

   private void syncHasDevice()
   {
      setTargetPresent(hasTarget());
   }

   private boolean hasTarget()
   {
      // True exactly when a port handle is set.
      return getPortHandle() != null;
   }

   private void syncDefaultFlag()
   {
      setUnbound(isUnbound());
   }

   private boolean isUnbound()
   {
      // Unbound means a target is set but no port was resolved for it, and having no target gives
      // false. For example, a target whose name is missing from the graph resolves to null, and
      // that binding counts as unbound.
      return target != null && resolvedPort == null;
   }

   @Override
   protected void onActiveChanged(boolean active)
   {
      // After the base handles the change, the owning pair recomputes its channel flag. With no
      // pair, nothing more happens.
      super.onActiveChanged(active);
      final StereoChannelPair scp = getController();
      if (scp != null) scp.refreshChannelFlag();
   }

   @Override
   protected void onStereoChanged(boolean stereo)
   {
      // The same pattern applies to the stereo state: after the base runs, the pair, if any,
      // recomputes its stereo flag.
      super.onStereoChanged(stereo);
      final StereoChannelPair scp = getController();
      if (scp != null) scp.refreshStereoFlag();
   }

   @Override
   public void checkInvariants() throws InvariantFailedException
   {
      super.checkInvariants();
      assert checkState();
   }

   private boolean checkState()
   {
      // Bindings without a parent are not checked. Returning true lets the method be called inside
      // an assert, so the whole check is skipped when assertions are off.
      if (getParent() != null)
      {
         assert Checks.check(targetPresent == hasTarget());
         assert Checks.check(unbound == isUnbound());
         // The stored port is compared by identity with a fresh resolution, so it must be the very
         // object that the mappings return.
         assert Checks.check(resolvedPort == resolveTarget());
      }
      return true;
   }
}
