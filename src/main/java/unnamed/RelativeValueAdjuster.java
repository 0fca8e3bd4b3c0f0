/*
 * Moves an audio event's value by an offset measured from the value the event had when the
 * adjuster was built.
 */
package unnamed;

class RelativeValueAdjuster
{
	private final AudioEvent event;
	private final double startValue;

	public RelativeValueAdjuster( AudioEvent event)
	{
		this.event = event;
		this.startValue = event.getValue();
	}

	public void adjust( double relativeOffset ) {
		final double value = startValue + relativeOffset;
        event.setValue( value );
	}
}
