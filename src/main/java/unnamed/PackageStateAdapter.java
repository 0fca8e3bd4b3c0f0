/*
 * Presents available package data to the browser's package list as package states, and maps states
 * back. findState looks up the state by package id in the registry. With assertions on, it checks
 * that the state exists, that its package finds the id, and that the state belongs to this data or
 * to nobody. extractItem asserts that the state has an owner.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.AvailablePackageData;

class PackageStateAdapter extends ConvertingView
{

   /**
    * Follows SearchSourceBrowser's assertion status, not this class's own.
    */
   static final boolean assertionsDisabled = !SearchSourceBrowser.class.desiredAssertionStatus();
   final SearchSourceBrowser owner;

   PackageStateAdapter( final SearchSourceBrowser browser, final IndexedCollection items )
   {
      super(items);
      owner = browser;
   }

   public PackageState findState( final AvailablePackageData data )
   {
      final PackageState state = PackageStateRegistry.getInstance().find(data.getPackageId());
      if (!PackageStateAdapter.assertionsDisabled && !Checks.isTrue(state != null))
      {
         throw new AssertionError();
      }
      if (!PackageStateAdapter.assertionsDisabled && !Checks.isTrue(state.getPackage().find(data.getPackageId())))
      {
         throw new AssertionError();
      }
      if (!PackageStateAdapter.assertionsDisabled && !Checks.isTrue(state.getOwner() == data || state.getOwner() == null))
      {
         throw new AssertionError();
      }
      return state;
   }

   public AvailablePackageData extractItem( final PackageState state )
   {
      final AvailablePackageData data = state.getOwner();
      if (!PackageStateAdapter.assertionsDisabled && !Checks.isTrue(data != null))
      {
         throw new AssertionError();
      }
      return data;
   }

   @Override
   public Object toSource( final Object value )
   {
      return extractItem((PackageState) value);
   }

   @Override
   public Object toView( final Object value )
   {
      return findState((AvailablePackageData) value);
   }
}
