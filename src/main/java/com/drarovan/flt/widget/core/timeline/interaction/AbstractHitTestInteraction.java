package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.Collection;
import java.util.Collections;

import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.DragEvent;
import unnamed.EditorSelection;
import unnamed.PositionalSelector;

/**
 * Base of the interactions that find what lies under the pointer: a press takes the hits at the
 * point, and a drag takes the hits within the rectangle from the press to the pointer.
 */
public abstract class AbstractHitTestInteraction extends ActionBase2 {

	private final EditorSelection mSelectionContext;
	private final PositionalSelector mSelector;
	private Collection mHits = Collections.emptyList();

	protected AbstractHitTestInteraction(EditorSelection selectionContext, PositionalSelector selector) {
		mSelectionContext = selectionContext;
		mSelector = selector;
	}

	public EditorSelection getSelectionContext() {
		return mSelectionContext;
	}

	public PositionalSelector getSelector() {
		return mSelector;
	}

	/**
	 * What the last press or drag found.
	 */
	public Collection getHits() {
		return mHits;
	}

	@Override
	public void onPress(ActionEvent event) {
		super.onPress(event);
		mHits = findHitsAt(event.getX(), event.getY());
	}

	@Override
	public void onDrag(DragEvent event) {
		super.onDrag(event);
		final double x = event.getX();
		final double y = event.getY();
		final double pressX = getPressX();
		final double pressY = getPressY();
		mHits = findHitsIn(new DoubleRectangle(Math.min(x, pressX), Math.min(y, pressY), Math.abs(x - pressX),
			Math.abs(y - pressY)));
	}

	protected abstract Collection findHitsAt(double x, double y);

	protected abstract Collection findHitsIn(DoubleRectangle rect);
}
