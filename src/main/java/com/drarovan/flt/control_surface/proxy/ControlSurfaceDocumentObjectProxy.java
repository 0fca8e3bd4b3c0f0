package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ObserverBase;
import unnamed.ObserverContext;
import unnamed.TrackRef;

/**
 * A proxy whose target is an object of a document. It has a key (its path for the script), knows
 * the document of its target, and holds the observers the script added: connectObservers connects
 * each to the object it watches (the given object, or the target's document), disconnectObservers
 * undoes that.
 */
public abstract class ControlSurfaceDocumentObjectProxy<T> extends ControlSurfaceProxy<T> implements ObserverContext
{
   protected ControlSurfaceDocumentObjectProxy( final ControlSurfaceObject parent )
   {
      super( parent );
   }

   protected abstract TimelineEditor getDocumentFromTarget( T target );

   /** The document of the current target, or null without one. */
   public TimelineEditor getDocument()
   {
      final T target = getTarget();
      return target != null ? getDocumentFromTarget( target ) : null;
   }

   public String getKey()
   {
      return mKey;
   }

   protected void setKey( final String key )
   {
      mKey = key;
   }

   /** The controller this proxy belongs to, as the proxy above it answers. */
   public ControlSurfaceContext getControlSurface()
   {
      final ControlSurfaceDocumentObjectProxy parent = getAncestorOfType( ControlSurfaceDocumentObjectProxy.class );
      return parent != null ? parent.getControlSurface() : null;
   }

   /** The host object of the controller script this proxy belongs to, as the proxy above it answers. */
   public ControllerHostContext getHost()
   {
      final ControlSurfaceDocumentObjectProxy parent = getAncestorOfType( ControlSurfaceDocumentObjectProxy.class );
      return parent != null ? parent.getHost() : null;
   }

   /** The window-side wrapper of the target's document, or null without a target or a wrapper. */
   public TrackRef getDocumentGUIWrapper()
   {
      final TimelineEditor document = getDocument();
      return document != null ? Application.getInstance().getGUIWrapper( document ) : null;
   }

   /** Takes in an object made by this proxy that follows it. */
   protected void addChild( final ControlSurfaceObject child )
   {
      mChildren.add( child );
   }

   /** The objects made by this proxy that follow it, in the order they were added. */
   protected Set<ControlSurfaceObject> getChildren()
   {
      return mChildren;
   }

   /** The observers the script added, in the order they were added. */
   protected List getObservers()
   {
      return mObservers;
   }

   @Override
   public void addObserver( final ObserverBase observer )
   {
      mObservers.add( observer );
      // An observer added while a target is connected starts watching at once.
      final T target = getTarget();
      if ( target != null )
      {
         final Object object = objectFor( observer, target );
         if ( object != null )
            exec( () -> observer.connectTo( object ) );
      }
   }

   protected void connectObservers( final Object object )
   {
      assert check( isDocumentThread() );
      for ( final ObserverBase observer : mObservers )
      {
         final Object watched = objectFor( observer, object );
         if ( watched != null )
            observer.connectTo( watched );
      }
   }

   protected void disconnectObservers( final Object object )
   {
      assert check( isDocumentThread() );
      for ( final ObserverBase observer : mObservers )
      {
         final Object watched = objectFor( observer, object );
         if ( watched != null )
            observer.disconnectFrom( watched );
      }
   }

   private Object objectFor( final ObserverBase observer, final Object object )
   {
      if ( observer.getObjectClass().isInstance( object ) )
         return object;
      if ( observer.getObjectClass() == TimelineEditor.class )
         return getDocument();
      return null;
   }

   private final List<ObserverBase> mObservers = new CopyOnWriteArrayList<>();
   private final Set<ControlSurfaceObject> mChildren = new LinkedHashSet<>();
   private String mKey;
}
