/*
 * Package-private key type that passes its value to WidgetDefinitionBase.
 */
package unnamed;

class NamedKeyImpl extends WidgetDefinitionBase {
	
	NamedKeyImpl( final String value) { super( value); }
	
}
