/*
 * Marker interface that extends the parameter host type without adding any members.
 */
package unnamed;

public interface PresetMarker extends ParameterHost
{
}
