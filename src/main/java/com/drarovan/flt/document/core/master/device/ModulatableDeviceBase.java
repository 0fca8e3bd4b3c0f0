package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.TargetReference;
import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationClipboardItem;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.UndoStep;

import unnamed.AbstractPreset;
import unnamed.DeviceSlot;
import unnamed.LoadOptions;
import unnamed.MappingOperator;
import unnamed.ModulatableParameter;
import unnamed.ModulationMode;
import unnamed.ModulationSetup;
import unnamed.ModulationSource2;

/**
 * A modulation mapping: routes the modulation source it belongs to (its owner connection) to a
 * parameter, by an amount, and optionally on to a second connection (the target) that it modulates
 * in turn. Subclasses register the mapping with the parameter once both ends are attached.
 */
public abstract class ModulatableDeviceBase extends ModelObject
{
   /** Whether the owner connection and the parameter are attached on the same device. */
   protected boolean connected;
   /** The modulation source this mapping belongs to. */
   protected DeviceConnection ownerConnection;
   /** The parameter that is modulated. */
   protected ParamRef<ModulatableParameter> parameterRef;
   /** The connection that this mapping modulates in turn, or null. */
   protected DeviceSlot targetRef;
   /** Whether {@link #targetRef} resolves to a connection. */
   protected boolean targetAvailable;
   /** Nesting depth of the source's device when the mapping was made. */
   protected int sourceDepth;
   /** Nesting depth of the target's device when the mapping was made. */
   protected int targetDepth;

   private ModulationSetup setup;
   private boolean blocked;
   private double amount;
   private boolean mapped;
   private ModulationMode mode;
   private boolean mappingDefault;
   private boolean enabled = true;
   private boolean targetActive;
   private boolean initComplete;
   private DeviceSlot pendingTargetRef;
   private int index = -1;
   private double modulatedValue;
   private boolean bipolar;
   private MappingOperator operator;

   protected ModulatableDeviceBase()
   {
   }

   protected void initMapping(final DeviceConnection owner, final ModulationSetup setup, final double amount,
                              final DeviceSlot mappingTarget, final boolean mapped, final ModulationMode mode,
                              final boolean mappingDefault)
   {
      this.ownerConnection = owner;
      this.setup = setup;
      this.amount = amount;
      this.mapped = mapped;
      this.mode = mode;
      this.mappingDefault = mappingDefault;
      this.sourceDepth = owner != null ? owner.getDepth() : 0;
      this.pendingTargetRef = mappingTarget;
   }

   /** The modulation source this mapping belongs to: its owner connection. */
   @Override
   public DeviceConnection getOwner()
   {
      return ownerConnection;
   }

   /** Marks the end of construction; the mapping may be registered from then on. */
   public void completeInit()
   {
      initComplete = true;
   }

   public boolean isInitComplete()
   {
      return initComplete;
   }

   public boolean isConnected()
   {
      return connected;
   }

   public void setConnected(final boolean connected)
   {
      this.connected = connected;
   }

   public boolean isTargetAvailable()
   {
      return targetAvailable;
   }

   public void setTargetAvailable(final boolean available)
   {
      this.targetAvailable = available;
   }

   public double getAmount()
   {
      return amount;
   }

   protected void setAmount(final double amount)
   {
      this.amount = amount;
   }

   public ModulationSetup getSetup()
   {
      return setup;
   }

   /** The modulation setup under the name a converter reads it by: {@link #getSetup()}. */
   public ModulationSetup getSpec()
   {
      return getSetup();
   }

   public boolean isMapped()
   {
      return mapped;
   }

   public ModulationMode getMode()
   {
      return mode;
   }

   public boolean isMappingDefault()
   {
      return mappingDefault;
   }

   public boolean isEnabled()
   {
      return enabled;
   }

   public void setEnabled(final boolean enabled)
   {
      if (this.enabled != enabled) {
         this.enabled = enabled;
         onEnabledChanged(enabled);
      }
   }

   protected void setEnabledWithUndo(final boolean enabled)
   {
      setEnabled(enabled);
   }

   /** Whether the target the mapping modulates is active (its track or device plays). */
   public boolean hasActiveTarget()
   {
      return targetActive;
   }

   /** Records whether the target is active; the owner connection updates its mappings on a change. */
   public void setTargetActive(final boolean active)
   {
      if (this.targetActive != active) {
         this.targetActive = active;
         if (ownerConnection != null) {
            ownerConnection.updateMappings();
         }
      }
   }

   /** Opens an undoable change of this mapping; each call is closed by {@link #endUndoableAction()}. */
   protected void beginUndoableAction(final String label, final UndoStep[] steps)
   {
      enterUndo();
   }

   protected void endUndoableAction()
   {
      exitUndo();
   }

   /** Whether the mapping lies inside an object of the given type. */
   public boolean isInside(final Class type)
   {
      return hasAncestor(type);
   }

   /** Sets how many chain levels the target lies below the source's device. */
   public void setTargetDistance(final int distance)
   {
      this.targetDepth = sourceDepth + distance;
   }

   protected void onEnabledChanged(final boolean newValue)
   {
      if (ownerConnection != null) {
         ownerConnection.updateMappings();
      }
   }

   public ParamRef<ModulatableParameter> getParameterRef()
   {
      return parameterRef;
   }

   /** The parameter that is modulated, or null while the reference has none. */
   public ModulatableParameter getParameter()
   {
      return parameterRef != null ? parameterRef.getParameter() : null;
   }

   /** Whether the mapping modulates both ways around the parameter's value. */
   public boolean isBipolar()
   {
      return bipolar;
   }

   public void setBipolar(final boolean bipolar)
   {
      this.bipolar = bipolar;
   }

   /** How the mapping combines with its secondary target, or null without one. */
   public MappingOperator getOperator()
   {
      return operator;
   }

   public void setOperator(final MappingOperator operator)
   {
      this.operator = operator;
   }

   /** The modulation source this mapping belongs to. */
   public DeviceConnection getDeviceConnection()
   {
      return ownerConnection;
   }

   /** The connection that holds this mapping in its list: the source. */
   public DeviceConnection getContainer()
   {
      return ownerConnection;
   }

   /** The source the mapping modulates from, as the device graph's ordering reads it. */
   public DeviceConnection getSourceObject()
   {
      return ownerConnection;
   }

   /** A blocked mapping would close a cycle in the device order; it keeps its settings. */
   public boolean isBlocked()
   {
      return blocked;
   }

   public void setBlocked(final boolean blocked)
   {
      this.blocked = blocked;
   }

   /** The modulation source that drives the mapping. */
   public DeviceConnection getModulator()
   {
      return ownerConnection;
   }

   /** The modulation source of the mapping, as the device converters name it. */
   public DeviceConnection getSource()
   {
      return ownerConnection;
   }

   public DeviceSlot getTargetLink()
   {
      return targetRef;
   }

   /**
    * The slot the mapping targets, under the name the device converters read it: the bound one, or
    * the one named at creation while it is not yet bound.
    */
   public DeviceSlot getScope()
   {
      return targetRef != null ? targetRef : pendingTargetRef;
   }

   /** A target that was named before it could be resolved; it is bound once it resolves. */
   public DeviceSlot getPendingTargetRef()
   {
      return pendingTargetRef;
   }

   /** The link to the value atom the mapping modulates: its target reference, or null. */
   public DeviceSlot getTargetAtomLink()
   {
      return targetRef;
   }

   protected void setTargetRef(final DeviceSlot targetRef)
   {
      this.targetRef = targetRef;
      this.pendingTargetRef = null;
   }

   /** Replaces the target without the side effects of a new assignment. */
   public void replaceTargetRef(final DeviceSlot targetRef)
   {
      setTargetRef(targetRef);
   }

   /** Makes the given reference the mapping's target, or removes the target for null. */
   public void assignTarget(final TargetReference target)
   {
      setTargetRef((DeviceSlot) target);
      if (targetRef != null && targetRef.getResolved() instanceof DeviceConnection) {
         targetDepth = ((DeviceConnection) targetRef.getResolved()).getDepth();
      }
   }

   public int getIndex()
   {
      return index;
   }

   protected void onIndexChanged(final int newIndex)
   {
      index = newIndex;
   }

   protected void onSlotChanged(final int newSlot)
   {
      index = newSlot;
   }

   /** Takes the value that the source currently adds to the parameter. */
   protected void applyValue(final double modulatedValue)
   {
      this.modulatedValue = modulatedValue;
   }

   /** The value that the source last added to the parameter. */
   public double getModulatedValue()
   {
      return modulatedValue;
   }

   /** The connection that this mapping modulates in turn, or null while it has none. */
   public abstract DeviceConnection getTarget();

   /** Points the mapping at the connection it modulates in turn, as one undoable change. */
   public abstract void setTarget(DeviceConnection target);

   /** Takes the target connection away, as one undoable change. */
   public abstract void clearTarget();

   /** The target as the modulation source that the target's parameters see. */
   public abstract ModulationSource2 getModulationTarget();

   /** Told when the mapping is placed from a preset. */
   public abstract void onPlaced(AbstractPreset controller, LoadOptions options);

   /** Told when the mapping is taken out while a preset is loaded. */
   public abstract void onRemoved(AbstractPreset controller, LoadOptions options);

   /** Told when the mapping is deleted. */
   public abstract void onDeleted();

   /** The short name a modulation display shows for the mapping. */
   public abstract String getShortName();

   /** The entry that copies this mapping to the clipboard. */
   public abstract ModulationClipboardItem createClipboardEntry();

   /** Whether the mapping's source runs, so the mapping takes effect. */
   public abstract boolean isReady();
}
