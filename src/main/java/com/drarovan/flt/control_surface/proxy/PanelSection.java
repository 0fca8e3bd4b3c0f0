package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.ParentSurface;

/**
 * A panel of the document window (the arranger, for example) as a controller script sees it. Its
 * target is the document the panel shows; the panel's name and index tell it from the other
 * panels, and its actions are editor actions run, by id, on the window's current surface.
 *
 * @param <S> the surface that takes the panel's actions
 * @param <T> the document the panel shows
 * @param <L> the layout of the panel
 */
public abstract class PanelSection<S extends ParentSurface, T extends TimelineEditor, L> extends ControlSurfaceDocumentObjectProxy<T>
{
   protected PanelSection( final ControlSurfaceObject parent, final String name, final String key, final int index )
   {
      super( parent );
      setKey( key );
      mName = name;
      mIndex = index;
   }

   /** The class of the layout the panel has in the window. */
   protected abstract Class<L> getPanelLayoutType();

   public String getName()
   {
      return mName;
   }

   public int getIndex()
   {
      return mIndex;
   }

   @Override
   public Class getTargetType()
   {
      return TimelineEditor.class;
   }

   @Override
   protected TimelineEditor getDocumentFromTarget( final T target )
   {
      return target;
   }

   @Override
   protected void connectToTarget( final T target )
   {
      connectObservers( target );
   }

   @Override
   protected void disconnectFromTarget( final T target )
   {
      disconnectObservers( target );
   }

   /** Runs the editor action of the given id on the document thread. */
   protected void invokeActionOnCurrentDocumentWidget( final String actionId )
   {
      exec( () -> doInvokeActionOnCurrentDocumentWidget( actionId ) );
   }

   /** Runs the editor action of the given id on the window's current surface, if it has one. */
   protected void doInvokeActionOnCurrentDocumentWidget( final String actionId )
   {
      assert checkThread( isDocumentThread() );
      final ParentSurface surface = Application.getInstance().getMainWindow().getCurrentSurface();
      if ( surface != null )
         surface.invokeAction( actionId );
   }

   protected boolean checkThread( final boolean isRightThread )
   {
      return check( isRightThread );
   }

   private final String mName;
   private final int mIndex;
}
