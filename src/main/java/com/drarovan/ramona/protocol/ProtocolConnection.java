package com.drarovan.ramona.protocol;

import com.drarovan.ramona.core.ItemLookup;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DebugLocation;

import java.util.List;

import unnamed.ActionParameter;
import unnamed.CompositeRequest;
import unnamed.Event;
import unnamed.LayerEvents;
import unnamed.Signal2;
import com.drarovan.base.json.parser.DebugVariable;
import unnamed.Context;
import unnamed.PhiIncoming;

/**
 * Connection-side view of the protocol: session, context, serializer and deserializer, registry,
 * permission checks, event delivery and calls on model objects. It also serves as an ItemLookup.
 */
public interface ProtocolConnection extends ItemLookup {
	PhiIncoming getSession();
	Context getContext();
	DebugVariable getSerializer();
	DebugLocation getDeserializer();
	LayerEvents getRegistry();
	boolean isOpen();
	boolean isClosed();
	/**
	 * Permission is checked per event and target pair. isEnabled takes only the event, and
	 * isValueAllowed takes only the target.
	 */
	boolean isAllowed(Event event, ModelObject target);
	boolean isValueAllowed(ModelObject target);
	boolean isEnabled(Event event);
	/**
	 * Signals a rejected request by throwing InvalidRequestException rather than by returning a
	 * result.
	 */
	void validateRequest(CompositeRequest request) throws InvalidRequestException;
	/**
	 * Runs the child requests of the composite; a rejected one throws InvalidRequestException.
	 */
	void execute(CompositeRequest request) throws InvalidRequestException;
	void fireEvent(Event event, ModelObject target);
	void sendEvent(Event event, ModelObject target);
	boolean isReady();
	/** True when changes apply to the model directly, without going through the request queue. */
	boolean isDirect();
	/** True while requests are held back to be applied later. */
	boolean isDeferred();
	void invoke(ActionParameter param, ModelObject object, Object[] params);
	/**
	 * Like invoke, but the arguments come as a List instead of an array, with an extra inPlace
	 * flag.
	 */
	void handleCall(
			ActionParameter param, ModelObject object, List params, boolean inPlace
		);
	void writeValue(Signal2 event, ModelObject object, Object value);
}
