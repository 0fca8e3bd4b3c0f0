/*
 * Builds a track lane whose root stacks an automation editing widget above a lane action handler.
 * The static create methods are the entry points: they construct the lane, call init once, then
 * call finish and assert validity. setIndex later forwards a row to the automation widget's scroll
 * offset.
 */
package unnamed;

import java.util.function.Consumer;

public class TrackLaneBuilder extends TrackLaneBase implements LaneInterface {
    public static TrackLaneBuilder create(Cursor2 cursor, LaneSpecProvider provider, WidgetFactory6 factory)
		{ final TrackLaneBuilder building = new TrackLaneBuilder();
			building.init(cursor, provider, factory);
			building.finish();
			assert Checks.verify(building.isValid());
			return building; }

	public static TrackLaneBuilder create(Cursor2 cursor, LaneSpecProvider provider)
		{ return create(cursor, provider, null); }

	public void setIndex(final int row) {
		Updater.update(this, AutomationEditWidget.class, (Consumer<AutomationEditWidget>) (final AutomationEditWidget widget) -> { widget.adjustScrollOffset(row); } );
		}

	protected TrackLaneBuilder() {}

	protected final void init(Cursor2 cursor, LaneSpecProvider provider, WidgetFactory6 factory)
		{ assert Checks.verify(cursor != null);
			assert Checks.verify(provider != null);
			// A factory is only allowed when the cursor supports a timeline; without a factory
			// there is no such requirement.
			assert Checks.verify((factory != null) ? CursorUtil.supportsTimeline(cursor) : true);
			super.attach(cursor);
			initLayout();
			assert Checks.verify(provider != null);
			Target tc = provider.createTarget(cursor);
			// An optional factory widget is stacked in front of the target.
			if (factory != null)
				{ Target tf = factory.createWidget(cursor);
					tf.setValue(new LongValue(23L));
					// The header group holds the factory widget first and the target second, then
					// stands in for the target given to the automation widget.
					WidgetGroup header = WidgetGroup.create();
					header.setOrientation(1);
					header.add(tf);
					header.add(tc);
					tc = header; }
			final AutomationEditWidget automation = AutomationEditWidget.create(tc, provider.getLaneSpec());
			automation.setShown(true);
			// The automation widget's node and state are tied to the cursor metrics' start and end
			// X, its panel to this lane's header, and its content rectangle to the lane's own.
			bind(automation.getNode(), cursor.getMetrics().getStartX());
			bind(automation.getState(), cursor.getMetrics().getEndX());
			bind(automation.getPanel(), getHeader());
			bind(automation.getContentRect(), getContentRect());
			final LaneActionHandler handler = LaneActionHandler.create();
			handler.setMode(1);
			handler.setHandler(new LaneHandler(this, provider));
			handler.setColor(cursor.getMetrics().getPriority());
			// The root group places the automation widget before the action handler.
			WidgetGroup root = WidgetGroup.create();
			root.setOrientation(1);
			root.add(automation);
			root.add(handler);
			setRoot(root); }
	}
