package unnamed;

/**
 * Counts gathered over a widget tree for the widget debugger: the descendants, the bytes the
 * widgets, their child lists and their client properties take, and the widgets that have client
 * properties.
 */
public class TreeStatistics {
	int descendantCount;
	long widgetBytes;
	long childListBytes;
	int widgetsWithClientProperties;
	long clientPropertyBytes;
}
