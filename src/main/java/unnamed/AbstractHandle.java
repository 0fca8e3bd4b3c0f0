/*
 * Item node base whose accessors form two groups. The type-level ones (descriptor, info, item
 * type, cell, spec, factory) all return the single HandleKind.INSTANCE through getKind. The
 * handle-level ones (resource, node base, base item, access, target, link, model object, clone)
 * return asNode. asNode builds a new DuplicationSession on each call and casts what it yields for
 * this object to NodeView, so each of those calls uses its own session. onSetup is final and
 * empty, so subclasses cannot hook into it.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractHandle extends BaseItemNode implements HandleLike {

   protected AbstractHandle() {
   }

   protected final void onSetup() {
   }

   public NodeView asNode() {
      DuplicationSession session = new DuplicationSession();
      return (NodeView) session.duplicate((NodeView) this);
   }

   public HandleKind getKind() {
      return HandleKind.INSTANCE;
   }

   @Override
   public void validate() throws InvariantFailedException {
      super.validate();
   }

   @Override
   public ItemDescriptor createDescriptor() {
      return getKind();
   }

   @Override
   public Res getResource() {
      return asNode();
   }

   @Override
   public HandleInfo getInfo() {
      return getKind();
   }

   @Override
   public BaseItemNode asNodeBase() {
      return asNode();
   }

   @Override
   public BaseItemType getItemType() {
      return getKind();
   }

   @Override
   public BaseItem asBaseItem() {
      return asNode();
   }

   @Override
   public CellWidgetBase getCell() {
      return getKind();
   }

   @Override
   public ItemAccess asAccess() {
      return asNode();
   }

   @Override
   public WidgetSpec getSpec() {
      return getKind();
   }

   @Override
   public Target asTarget() {
      return asNode();
   }

   @Override
   public AbstractSpec asSpec() {
      return getKind();
   }

   @Override
   public ItemLink asLink() {
      return asNode();
   }

   @Override
   public ModelObject asModelObject() {
      return asNode();
   }

   @Override
   public ItemFactory getFactory() {
      return getKind();
   }

   @Override
   public Object clone() {
      return asNode();
   }
}
