/*
 * Presents a single-valued object attribute of a model object as a collection of zero or one Res,
 * so collection code can treat a one-to-one reference uniformly. Reads, writes and listener
 * registration go to the attribute descriptor with the parent object as target. The same
 * descriptor also serves as the relation, the parameter and the path target.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.path.AttributePathStep;
import com.drarovan.ramona.path.PathStep;

import unnamed.ResCollection;
import unnamed.Checks3;
import unnamed.ModelMember;
import unnamed.ObjectParameter;
import unnamed.Component2;
import unnamed.ItemFactory;
import unnamed.Relationship;
import unnamed.ParameterValue;

public class ResParameter extends CollectionAccessor implements ResCollection {
   private final ObjectParameter attribute;

   public ResParameter(ModelObject parent, ObjectParameter attribute) {
      super(parent);

      assert Checks3.check(attribute != null);

      this.attribute = attribute;
   }

   public ObjectParameter getAttribute() {
      return this.attribute;
   }

   public Res getResValue() {
      return this.attribute.getValue(this.getParent());
   }

   public Res getAt(int index) {
      return this.attribute.getValueAt(this.getParent(), index);
   }

   public int size() {
      // Size follows the current value: a null Res gives 0, any other gives 1.
      return this.getResValue() == null ? 0 : 1;
   }

   public int indexOf(Res res) {
      // Only the current value is in the collection, so its index is 0; the assert compares
      // identity with ==.
      assert Checks3.check(res == this.getResValue());

      return 0;
   }

   /**
    * Adding requires an observable attribute; with assertions off the call reaches the descriptor
    * regardless.
    */
   public void addListener(ParameterValue listener) {
      assert Checks3.check(this.isObservable());

      this.attribute.addListener(this.getParent(), listener);
   }

   public boolean isObservable() {
      return this.attribute.isObservable();
   }

   public boolean isSettable() {
      return this.attribute.isSettable();
   }

   public void removeListener(ParameterValue listener) {
      assert Checks3.check(this.isObservable());

      this.attribute.removeListener(this.getParent(), listener);
   }

   public void setResValue(Res res) {
      // Writes require a settable attribute, checked only when assertions are on.
      assert Checks3.check(this.isSettable());

      this.attribute.setValue(this.getParent(), res);
   }

   public AttributePathStep createPath() {
      // The step pairs the parent's id with this attribute, naming the slot rather than the Res it
      // holds.
      return new AttributePathStep(parent.getId(), this.getAttribute());
   }

   public List listNamed(String name) {
      // Capacity 1 matches a collection of at most one element.
      ArrayList result = new ArrayList(1);
      this.fillNamed(result, name);
      return result;
   }

   public Relationship getRelation() {
      return this.getAttribute();
   }

   public void setValue(Object value) {
      // The cast throws ClassCastException for a non-Res value; null passes and goes to
      // setResValue.
      this.setResValue((Res)value);
   }

   public Component2 getParameter() {
      return this.getAttribute();
   }

   public Object getValue() {
      return this.getResValue();
   }

   public PathStep getPathElement() {
      return this.createPath();
   }

   public ModelMember asBaseNode() {
      return this.getAttribute();
   }

   public ItemFactory asTarget() {
      return this.getAttribute();
   }
}
