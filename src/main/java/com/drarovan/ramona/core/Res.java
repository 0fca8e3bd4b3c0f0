package com.drarovan.ramona.core;

import unnamed.ObjectType2;

/**
 * The face of a model object that the rest of the program holds: its type, its place in the
 * hierarchy and the object itself. Every ModelObject is a Res and answers with itself.
 */
public interface Res {
   /** The model object behind this handle. */
   ModelObject getObject();

   ObjectType2 getObjectType();

   ObjectType2 getType();

   ModelObject getParent();

   /** The root of the hierarchy that holds this object. */
   ModelObject getRoot();

   /** Where the object sits in its parent: the relationship and the index in it. */
   Location getLocation();

   /** A key that names this object in its document. */
   String getKeyPath();

   Object getOwner();

   /** The object whose list or reference holds this one, or null. */
   <T> T getContainer();

   /** Records the member and the object that now hold this one; both null when it is taken out. */
   void setContainer(unnamed.Component2 member, ModelObject container);

   Object getOwnerOfType(Class type);

   Object getAdapter(Class type);

   <T> T findAncestor(Class<T> type);

   Object getAncestor(Class type);

   /** True when both handles stand for the same model object. */
   boolean isEquivalentTo(Callback other);

   /** The descriptor of the object's kind. */
   Object getDescriptor();
}
