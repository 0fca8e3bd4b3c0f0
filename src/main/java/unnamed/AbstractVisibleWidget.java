/*
 * Base class for widgets that can be shown: refreshAll lays out before it repaints, each
 * visibility change is followed by onVisibilityChanged, and isVisibleAndSized tests one child of
 * an attached widget.
 */
package unnamed;

import com.drarovan.base.geom.Size;

public abstract class AbstractVisibleWidget extends AbstractWidgetBase implements WidgetInterface {
	
	protected AbstractVisibleWidget() {
		super();
	}

	protected void refreshAll() {
		updateLayout();
		repaint();
	}

	@Override
    protected boolean isSelectable() {
		return false;
	}

	@Override
    protected void setVisibilityState(final boolean visible)
	{
		super.setVisibilityState( visible );
		onVisibilityChanged();
	}
    
	@Override
    public boolean isVisibleAndSized( final Target pWidgetResource ) {
		
		assert( Assertions.check( isAttached() ) );
		assert( Assertions.check( pWidgetResource != null ) );
		assert( Assertions.check( childWidgets.contains( pWidgetResource ) ) );
		
		// A WidgetResource child counts on visibility alone; any other child needs a positive
		// width and height, and a hidden one gets that far only when includeHidden is set.
		if(pWidgetResource instanceof WidgetResource) {
			return pWidgetResource.isVisible();
		}
			
		if ( !pWidgetResource.isVisible() && !includeHidden )
			return false;
	
		final Size size = pWidgetResource.getSize();
		return ( size.getWidth() > 0 && size.getHeight() > 0 );
	}    
}
