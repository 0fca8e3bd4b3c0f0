/*
 * Declares, on top of Recorder, the calls a clip recorder accepts: adding strings with two
 * sequence counters, binding and unbinding module items, applying ranges to ports, removing by
 * name, flushing and reporting whether it is active, with behaviour left to implementations.
 */
package unnamed;

import java.util.UUID;

public interface ClipRecorder extends Recorder
{
	void addStrings( String[] values, int sequenceCounter1, int sequenceCounter2 );

	void bindWithType( ModuleItem object, String type, Action action );

	void bind( ModuleItem result, String value );

	void bindAll( ModuleItem result, String[] desired, Envelope envelope );

	void unbindAll( ModuleItem result, String[] desired, Envelope envelope );

	void bindWithRange( ModuleItem result, DropTarget desired, String[] array, int sequenceCounter1, int sequenceCounter2, UUID setId, Envelope envelope );

	void removeByName( String removeName );

	void flush();

	void applyRange( Port object, PortEndpoint range, UUID setId, int sequenceCounter1, int sequenceCounter2 );

	boolean isActive();
}
