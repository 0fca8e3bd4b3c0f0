package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.Bounded;
import unnamed.PanelInfo;
import unnamed.Placeable;

/**
 * A device made of a graph: its components, the input vertices that bring signals in, the output
 * vertices (its nodes) that take them out, and the panels that show it. The device is the parent
 * of each component and vertex it holds.
 */
public abstract class BaseDevice extends ModelObject {
   private final List<Bounded> components = new ArrayList<>();
   private final List<DeviceVertex> inputVertices = new ArrayList<>();
   private final List<ValueVertex> outputVertices = new ArrayList<>();
   private final List<PanelInfo> panels = new ArrayList<>();

   protected BaseDevice() {
   }

   /** The components of the graph, in order; the list can't be changed through it. */
   public List getComponents() {
      return Collections.unmodifiableList(components);
   }

   public Bounded getComponent(final int index) {
      return components.get(index);
   }

   /** Adds the component after the others; this device becomes its parent. */
   public void addComponent(final Bounded node) {
      components.add(node);
      node.setParent(this, null);
   }

   /**
    * Takes the component out of the graph. With delete set it loses its parent too; otherwise it
    * keeps it until another graph takes it.
    */
   public void removeComponent(final Bounded node, final boolean delete) {
      if (components.remove(node)) {
         detach(node, delete);
      }
   }

   /** The first component of the given type, or null. */
   public Object findNode(final Class type) {
      for (final Bounded node : components) {
         if (type.isInstance(node)) {
            return node;
         }
      }
      return null;
   }

   /** The input vertices, in order; the list can't be changed through it. */
   public List getInputVertices() {
      return Collections.unmodifiableList(inputVertices);
   }

   /** Puts the input vertex at the index among the inputs; this device becomes its parent. */
   public void attachSource(final DeviceVertex input, final int index) {
      inputVertices.add(index, input);
      input.setParent(this, null);
   }

   public void removeInputVertex(final DeviceVertex input, final boolean delete) {
      if (inputVertices.remove(input)) {
         detach(input, delete);
      }
   }

   /** The output vertices, in order; the list can't be changed through it. */
   public List getNodes() {
      return Collections.unmodifiableList(outputVertices);
   }

   /** Puts the output vertex at the index among the outputs; this device becomes its parent. */
   public void attachTarget(final ValueVertex output, final int index) {
      outputVertices.add(index, output);
      output.setParent(this, null);
   }

   public void removeOutputVertex(final ValueVertex output, final boolean delete) {
      if (outputVertices.remove(output)) {
         detach(output, delete);
      }
   }

   private void detach(final Bounded node, final boolean delete) {
      if (delete && node.getParent() == this) {
         node.setParent(null, null);
      }
   }

   /** How many panels the device has. */
   public int getSlotCountOfPanel() {
      return panels.size();
   }

   public void addPanel(final PanelInfo panel) {
      panels.add(panel);
   }

   /** The index of the panel, or -1 when it is not one of this device's. */
   public int panelIndexOf(final Placeable panel) {
      return panels.indexOf(panel);
   }
}
