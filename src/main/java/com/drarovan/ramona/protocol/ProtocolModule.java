/*
 * Registers a module named ramona_protocol in a LayerEvents registry and drives its element
 * objects through setup. ProtocolLoader's private constructor calls register with itself. register
 * does nothing if the registry already holds a module under that name; otherwise it builds one,
 * adds it and runs initialize(). The constructor adds 98 INSTANCE objects as definitions, and
 * initialize() attaches the module and then makes three full passes over those same objects in the
 * same order, calling initialize, then start, then stop. A static library handle backs
 * isCodeGenEnabled, which register consults only through an assert.
 */
package com.drarovan.ramona.protocol;

import unnamed.Element1;
import unnamed.Element2;
import unnamed.Element3;
import unnamed.Element4;
import unnamed.Element5;
import unnamed.Element6;
import unnamed.Element7;
import unnamed.Element8;
import unnamed.Element9;
import unnamed.Element10;
import unnamed.Element11;
import unnamed.Element12;
import unnamed.ErrorValueType;
import unnamed.Element14;
import unnamed.Element15;
import unnamed.CompositeRequestType;
import unnamed.ColorValueChangeRequestType;
import unnamed.Element18;
import unnamed.Element19;
import unnamed.Element20;
import unnamed.Element21;
import unnamed.Int32ValueChangeRequestType;
import unnamed.Element23;
import unnamed.Element24;
import unnamed.ChangeRequestType;
import unnamed.Element26;
import unnamed.Element27;
import unnamed.Element28;
import unnamed.Element29;
import unnamed.Int64ArrayValueChangeRequestType;
import unnamed.Element31;
import unnamed.Element32;
import unnamed.Element33;
import unnamed.Element34;
import unnamed.Element35;
import unnamed.Element36;
import unnamed.Element37;
import unnamed.Element38;
import unnamed.RequestVisitor;
import unnamed.DoubleArrayValueChangeRequestType;
import unnamed.Element41;
import unnamed.Element42;
import unnamed.Element43;
import unnamed.Int32ArrayChangeRequestType;
import unnamed.ValueRequestTypeBase;
import unnamed.Element46;
import unnamed.Element47;
import unnamed.Element48;
import unnamed.Element49;
import unnamed.Element50;
import unnamed.Element51;
import unnamed.Element52;
import unnamed.Element53;
import unnamed.Element54;
import unnamed.Element55;
import unnamed.Element56;
import unnamed.Element57;
import unnamed.Element58;
import unnamed.Element59;
import unnamed.Element60;
import unnamed.Element61;
import unnamed.RequestAttributeType;
import unnamed.UserAddedEventType;
import unnamed.Element64;
import unnamed.Element65;
import unnamed.Element66;
import unnamed.Element67;
import unnamed.Element68;
import unnamed.Element69;
import unnamed.DeleteItemChangeRequestType;
import unnamed.Element71;
import unnamed.TransferLocksRequest;
import unnamed.Element73;
import unnamed.Element74;
import unnamed.Element75;
import unnamed.CompositeRequestTypeBase;
import unnamed.Element77;
import unnamed.Element78;
import unnamed.Element79;
import unnamed.Element80;
import unnamed.Element81;
import unnamed.Element82;
import unnamed.Element83;
import unnamed.Element84;
import unnamed.Element85;
import unnamed.Element86;
import unnamed.Element87;
import unnamed.Element88;
import unnamed.DeleteRequestType;
import unnamed.Element90;
import unnamed.Int64ValueChangeRequestType;
import unnamed.Element92;
import unnamed.Element93;
import unnamed.Element94;
import unnamed.Element95;
import unnamed.Element96;
import unnamed.Element97;
import unnamed.Element98;
import unnamed.WidgetDefinitionBase;
import unnamed.WidgetDefinitionHandle;
import unnamed.Severity;
import unnamed.LayerEvents;
import unnamed.ModuleBase;

public class ProtocolModule extends ModuleBase {
	/**
	 * Static initializers run in textual order, so library exists before codeGen calls getHandle()
	 * on it; swapping the two declarations would make that call hit a null library and fail class
	 * initialization.
	 */
	private static final WidgetDefinitionBase library = new ProtocolLibrary(
			"ramona_protocol");
	/**
	 * Shared by every call to isCodeGenEnabled; it is fixed once at class initialization and never
	 * replaced.
	 */
	private static final WidgetDefinitionHandle codeGen = library.getHandle();
	/**
	 * Assigned only in the constructor and only while still null, so it keeps the first module
	 * ever built, even if register later builds more for other registries; nothing here resets it.
	 */
	private static ProtocolModule instance;

	public static boolean isCodeGenEnabled(boolean selected) {
		// Returns the handle's verdict for the fixed key "ramona-code-gen" at MAJOR severity,
		// passing selected through unchanged; register supplies registry != null as selected, so a
		// null registry reaches check as false.
		return codeGen.check("ramona-code-gen", Severity.MAJOR, selected, "");
	}

	/**
	 * Idempotent per registry: the first call on a given registry builds, adds and sets up a
	 * module, and any later call on that registry returns without doing anything.
	 */
	public static void register(LayerEvents registry) {
		// Evaluated only when the JVM runs with assertions enabled; with them off,
		// isCodeGenEnabled is never called from here. With them on, a false result throws
		// AssertionError before the registry is touched.
		assert isCodeGenEnabled(registry != null);

		// A null registry throws NullPointerException here whenever the assert above is skipped or
		// passes. The lookup name is the same literal given to the superclass constructor, so the
		// two must stay equal for this duplicate check to find the module that was added.
		if (registry.findModule("ramona_protocol") == null) {
			ProtocolModule module = new ProtocolModule();
			// The module is added before initialize() runs. If any step in initialize() throws,
			// the module stays in the registry, so a later register call on the same registry
			// finds it and skips, and the remaining setup calls never happen.
			registry.addModule(module);
			module.initialize();
		}
	}

	/**
	 * Private, so register is the only way a module comes into existence.
	 */
	private ProtocolModule() {
		// The same name that register looks up with findModule.
		super("ramona_protocol");

		// First module built wins; later constructions leave instance pointing at the earlier
		// module.
		if (instance == null) {
			instance = this;
		}

		// Registers 98 INSTANCE objects in a fixed order, and the three passes in initialize()
		// list the same objects in that same order. Adding or removing an element means changing
		// all four lists at matching positions, or that element is registered but never set up, or
		// set up without being registered.
		registerElement(Element1.INSTANCE);
		registerElement(Element2.INSTANCE);
		registerElement(Element3.INSTANCE);
		registerElement(Element4.INSTANCE);
		registerElement(Element5.INSTANCE);
		registerElement(Element6.INSTANCE);
		registerElement(Element7.INSTANCE);
		registerElement(Element8.INSTANCE);
		registerElement(Element9.INSTANCE);
		registerElement(Element10.INSTANCE);
		registerElement(Element11.INSTANCE);
		registerElement(Element12.INSTANCE);
		registerElement(ErrorValueType.INSTANCE);
		registerElement(Element14.INSTANCE);
		registerElement(Element15.INSTANCE);
		registerElement(CompositeRequestType.INSTANCE);
		registerElement(ColorValueChangeRequestType.INSTANCE);
		registerElement(Element18.INSTANCE);
		registerElement(Element19.INSTANCE);
		registerElement(Element20.INSTANCE);
		registerElement(Element21.INSTANCE);
		registerElement(Int32ValueChangeRequestType.INSTANCE);
		registerElement(Element23.INSTANCE);
		registerElement(Element24.INSTANCE);
		registerElement(ChangeRequestType.INSTANCE);
		registerElement(Element26.INSTANCE);
		registerElement(Element27.INSTANCE);
		registerElement(Element28.INSTANCE);
		registerElement(Element29.INSTANCE);
		registerElement(Int64ArrayValueChangeRequestType.INSTANCE);
		registerElement(Element31.INSTANCE);
		registerElement(Element32.INSTANCE);
		registerElement(Element33.INSTANCE);
		registerElement(Element34.INSTANCE);
		registerElement(Element35.INSTANCE);
		registerElement(Element36.INSTANCE);
		registerElement(Element37.INSTANCE);
		registerElement(Element38.INSTANCE);
		registerElement(RequestVisitor.INSTANCE);
		registerElement(DoubleArrayValueChangeRequestType.INSTANCE);
		registerElement(Element41.INSTANCE);
		registerElement(Element42.INSTANCE);
		registerElement(Element43.INSTANCE);
		registerElement(Int32ArrayChangeRequestType.INSTANCE);
		registerElement(ValueRequestTypeBase.INSTANCE);
		registerElement(Element46.INSTANCE);
		registerElement(Element47.INSTANCE);
		registerElement(Element48.INSTANCE);
		registerElement(Element49.INSTANCE);
		registerElement(Element50.INSTANCE);
		registerElement(Element51.INSTANCE);
		registerElement(Element52.INSTANCE);
		registerElement(Element53.INSTANCE);
		registerElement(Element54.INSTANCE);
		registerElement(Element55.INSTANCE);
		registerElement(Element56.INSTANCE);
		registerElement(Element57.INSTANCE);
		registerElement(Element58.INSTANCE);
		registerElement(Element59.INSTANCE);
		registerElement(Element60.INSTANCE);
		registerElement(Element61.INSTANCE);
		registerElement(RequestAttributeType.INSTANCE);
		registerElement(UserAddedEventType.INSTANCE);
		registerElement(Element64.INSTANCE);
		registerElement(Element65.INSTANCE);
		registerElement(Element66.INSTANCE);
		registerElement(Element67.INSTANCE);
		registerElement(Element68.INSTANCE);
		registerElement(Element69.INSTANCE);
		registerElement(DeleteItemChangeRequestType.INSTANCE);
		registerElement(Element71.INSTANCE);
		registerElement(TransferLocksRequest.INSTANCE);
		registerElement(Element73.INSTANCE);
		registerElement(Element74.INSTANCE);
		registerElement(Element75.INSTANCE);
		registerElement(CompositeRequestTypeBase.INSTANCE);
		registerElement(Element77.INSTANCE);
		registerElement(Element78.INSTANCE);
		registerElement(Element79.INSTANCE);
		registerElement(Element80.INSTANCE);
		registerElement(Element81.INSTANCE);
		registerElement(Element82.INSTANCE);
		registerElement(Element83.INSTANCE);
		registerElement(Element84.INSTANCE);
		registerElement(Element85.INSTANCE);
		registerElement(Element86.INSTANCE);
		registerElement(Element87.INSTANCE);
		registerElement(Element88.INSTANCE);
		registerElement(DeleteRequestType.INSTANCE);
		registerElement(Element90.INSTANCE);
		registerElement(Int64ValueChangeRequestType.INSTANCE);
		registerElement(Element92.INSTANCE);
		registerElement(Element93.INSTANCE);
		registerElement(Element94.INSTANCE);
		registerElement(Element95.INSTANCE);
		registerElement(Element96.INSTANCE);
		registerElement(Element97.INSTANCE);
		// Last of the 98 definitions; after this the module holds every element but none has had
		// initialize, start or stop called.
		registerElement(Element98.INSTANCE);
	}

	/**
	 * Adds the element to the module's definitions, in registration order.
	 */
	private void registerElement(final Object element) {
		// Takes any Object, so the compiler does not check what kind of element is passed; each
		// call appends one definition.
		addDefinition(element);
	}

	// Runs the three setup passes over every registered element, in registration order.
	private void initialize() {
		// Runs before any element is touched. If getOwner() returns null here, the chain throws
		// NullPointerException and no element's initialize, start or stop is called.
		attach(getOwner().getParent());
		// Pass one: every initialize() call returns before the first start() runs. With 294 calls
		// in all, the element at position k is initialized at call k, started at call 98 + k and
		// stopped at call 196 + k; for example, ErrorValueType at position 13 gets calls 13, 111
		// and 209.
		Element1.INSTANCE.initialize();
		Element2.INSTANCE.initialize();
		Element3.INSTANCE.initialize();
		Element4.INSTANCE.initialize();
		Element5.INSTANCE.initialize();
		Element6.INSTANCE.initialize();
		Element7.INSTANCE.initialize();
		Element8.INSTANCE.initialize();
		Element9.INSTANCE.initialize();
		Element10.INSTANCE.initialize();
		Element11.INSTANCE.initialize();
		Element12.INSTANCE.initialize();
		// An exception from any initialize() call stops the sequence at that point: later elements
		// are never initialized, and no element is started or stopped.
		ErrorValueType.INSTANCE.initialize();
		Element14.INSTANCE.initialize();
		Element15.INSTANCE.initialize();
		CompositeRequestType.INSTANCE.initialize();
		ColorValueChangeRequestType.INSTANCE.initialize();
		Element18.INSTANCE.initialize();
		Element19.INSTANCE.initialize();
		Element20.INSTANCE.initialize();
		Element21.INSTANCE.initialize();
		Int32ValueChangeRequestType.INSTANCE.initialize();
		Element23.INSTANCE.initialize();
		Element24.INSTANCE.initialize();
		ChangeRequestType.INSTANCE.initialize();
		Element26.INSTANCE.initialize();
		Element27.INSTANCE.initialize();
		Element28.INSTANCE.initialize();
		Element29.INSTANCE.initialize();
		Int64ArrayValueChangeRequestType.INSTANCE.initialize();
		Element31.INSTANCE.initialize();
		Element32.INSTANCE.initialize();
		Element33.INSTANCE.initialize();
		Element34.INSTANCE.initialize();
		Element35.INSTANCE.initialize();
		Element36.INSTANCE.initialize();
		Element37.INSTANCE.initialize();
		Element38.INSTANCE.initialize();
		RequestVisitor.INSTANCE.initialize();
		DoubleArrayValueChangeRequestType.INSTANCE.initialize();
		Element41.INSTANCE.initialize();
		Element42.INSTANCE.initialize();
		Element43.INSTANCE.initialize();
		Int32ArrayChangeRequestType.INSTANCE.initialize();
		ValueRequestTypeBase.INSTANCE.initialize();
		Element46.INSTANCE.initialize();
		Element47.INSTANCE.initialize();
		Element48.INSTANCE.initialize();
		Element49.INSTANCE.initialize();
		Element50.INSTANCE.initialize();
		Element51.INSTANCE.initialize();
		Element52.INSTANCE.initialize();
		Element53.INSTANCE.initialize();
		Element54.INSTANCE.initialize();
		Element55.INSTANCE.initialize();
		Element56.INSTANCE.initialize();
		Element57.INSTANCE.initialize();
		Element58.INSTANCE.initialize();
		Element59.INSTANCE.initialize();
		Element60.INSTANCE.initialize();
		Element61.INSTANCE.initialize();
		RequestAttributeType.INSTANCE.initialize();
		UserAddedEventType.INSTANCE.initialize();
		Element64.INSTANCE.initialize();
		Element65.INSTANCE.initialize();
		Element66.INSTANCE.initialize();
		Element67.INSTANCE.initialize();
		Element68.INSTANCE.initialize();
		Element69.INSTANCE.initialize();
		DeleteItemChangeRequestType.INSTANCE.initialize();
		Element71.INSTANCE.initialize();
		TransferLocksRequest.INSTANCE.initialize();
		Element73.INSTANCE.initialize();
		Element74.INSTANCE.initialize();
		Element75.INSTANCE.initialize();
		CompositeRequestTypeBase.INSTANCE.initialize();
		Element77.INSTANCE.initialize();
		Element78.INSTANCE.initialize();
		Element79.INSTANCE.initialize();
		Element80.INSTANCE.initialize();
		Element81.INSTANCE.initialize();
		Element82.INSTANCE.initialize();
		Element83.INSTANCE.initialize();
		Element84.INSTANCE.initialize();
		Element85.INSTANCE.initialize();
		Element86.INSTANCE.initialize();
		Element87.INSTANCE.initialize();
		Element88.INSTANCE.initialize();
		DeleteRequestType.INSTANCE.initialize();
		Element90.INSTANCE.initialize();
		Int64ValueChangeRequestType.INSTANCE.initialize();
		Element92.INSTANCE.initialize();
		Element93.INSTANCE.initialize();
		Element94.INSTANCE.initialize();
		Element95.INSTANCE.initialize();
		Element96.INSTANCE.initialize();
		Element97.INSTANCE.initialize();
		Element98.INSTANCE.initialize();
		// Pass two, in the same forward order. By the time Element1's start() runs, Element98's
		// initialize() has already returned, so each start() sees every element initialized.
		Element1.INSTANCE.start();
		Element2.INSTANCE.start();
		Element3.INSTANCE.start();
		Element4.INSTANCE.start();
		Element5.INSTANCE.start();
		Element6.INSTANCE.start();
		Element7.INSTANCE.start();
		Element8.INSTANCE.start();
		Element9.INSTANCE.start();
		Element10.INSTANCE.start();
		Element11.INSTANCE.start();
		Element12.INSTANCE.start();
		ErrorValueType.INSTANCE.start();
		Element14.INSTANCE.start();
		Element15.INSTANCE.start();
		CompositeRequestType.INSTANCE.start();
		ColorValueChangeRequestType.INSTANCE.start();
		Element18.INSTANCE.start();
		Element19.INSTANCE.start();
		Element20.INSTANCE.start();
		Element21.INSTANCE.start();
		Int32ValueChangeRequestType.INSTANCE.start();
		Element23.INSTANCE.start();
		Element24.INSTANCE.start();
		ChangeRequestType.INSTANCE.start();
		Element26.INSTANCE.start();
		Element27.INSTANCE.start();
		Element28.INSTANCE.start();
		Element29.INSTANCE.start();
		Int64ArrayValueChangeRequestType.INSTANCE.start();
		Element31.INSTANCE.start();
		Element32.INSTANCE.start();
		Element33.INSTANCE.start();
		Element34.INSTANCE.start();
		Element35.INSTANCE.start();
		Element36.INSTANCE.start();
		Element37.INSTANCE.start();
		Element38.INSTANCE.start();
		RequestVisitor.INSTANCE.start();
		DoubleArrayValueChangeRequestType.INSTANCE.start();
		Element41.INSTANCE.start();
		Element42.INSTANCE.start();
		Element43.INSTANCE.start();
		Int32ArrayChangeRequestType.INSTANCE.start();
		ValueRequestTypeBase.INSTANCE.start();
		Element46.INSTANCE.start();
		Element47.INSTANCE.start();
		Element48.INSTANCE.start();
		Element49.INSTANCE.start();
		Element50.INSTANCE.start();
		Element51.INSTANCE.start();
		Element52.INSTANCE.start();
		Element53.INSTANCE.start();
		Element54.INSTANCE.start();
		Element55.INSTANCE.start();
		Element56.INSTANCE.start();
		Element57.INSTANCE.start();
		Element58.INSTANCE.start();
		Element59.INSTANCE.start();
		Element60.INSTANCE.start();
		Element61.INSTANCE.start();
		RequestAttributeType.INSTANCE.start();
		// Like the other passes, this one has no error handling: a throwing start() leaves every
		// earlier element started and every later one unstarted, and no stop() call runs.
		UserAddedEventType.INSTANCE.start();
		Element64.INSTANCE.start();
		Element65.INSTANCE.start();
		Element66.INSTANCE.start();
		Element67.INSTANCE.start();
		Element68.INSTANCE.start();
		Element69.INSTANCE.start();
		DeleteItemChangeRequestType.INSTANCE.start();
		Element71.INSTANCE.start();
		TransferLocksRequest.INSTANCE.start();
		Element73.INSTANCE.start();
		Element74.INSTANCE.start();
		Element75.INSTANCE.start();
		CompositeRequestTypeBase.INSTANCE.start();
		Element77.INSTANCE.start();
		Element78.INSTANCE.start();
		Element79.INSTANCE.start();
		Element80.INSTANCE.start();
		Element81.INSTANCE.start();
		Element82.INSTANCE.start();
		Element83.INSTANCE.start();
		Element84.INSTANCE.start();
		Element85.INSTANCE.start();
		Element86.INSTANCE.start();
		Element87.INSTANCE.start();
		Element88.INSTANCE.start();
		DeleteRequestType.INSTANCE.start();
		Element90.INSTANCE.start();
		Int64ValueChangeRequestType.INSTANCE.start();
		Element92.INSTANCE.start();
		Element93.INSTANCE.start();
		Element94.INSTANCE.start();
		Element95.INSTANCE.start();
		Element96.INSTANCE.start();
		Element97.INSTANCE.start();
		Element98.INSTANCE.start();
		// Pass three calls stop() in the same forward order, not in reverse, and begins as soon as
		// the last start() returns. When register returns normally, each of the 98 elements has
		// had initialize, start and stop called exactly once, in that order.
		Element1.INSTANCE.stop();
		Element2.INSTANCE.stop();
		Element3.INSTANCE.stop();
		Element4.INSTANCE.stop();
		Element5.INSTANCE.stop();
		Element6.INSTANCE.stop();
		Element7.INSTANCE.stop();
		Element8.INSTANCE.stop();
		Element9.INSTANCE.stop();
		Element10.INSTANCE.stop();
		Element11.INSTANCE.stop();
		Element12.INSTANCE.stop();
		ErrorValueType.INSTANCE.stop();
		Element14.INSTANCE.stop();
		Element15.INSTANCE.stop();
		CompositeRequestType.INSTANCE.stop();
		ColorValueChangeRequestType.INSTANCE.stop();
		Element18.INSTANCE.stop();
		Element19.INSTANCE.stop();
		Element20.INSTANCE.stop();
		Element21.INSTANCE.stop();
		Int32ValueChangeRequestType.INSTANCE.stop();
		Element23.INSTANCE.stop();
		Element24.INSTANCE.stop();
		ChangeRequestType.INSTANCE.stop();
		Element26.INSTANCE.stop();
		Element27.INSTANCE.stop();
		Element28.INSTANCE.stop();
		Element29.INSTANCE.stop();
		Int64ArrayValueChangeRequestType.INSTANCE.stop();
		Element31.INSTANCE.stop();
		Element32.INSTANCE.stop();
		Element33.INSTANCE.stop();
		Element34.INSTANCE.stop();
		Element35.INSTANCE.stop();
		Element36.INSTANCE.stop();
		Element37.INSTANCE.stop();
		Element38.INSTANCE.stop();
		RequestVisitor.INSTANCE.stop();
		DoubleArrayValueChangeRequestType.INSTANCE.stop();
		Element41.INSTANCE.stop();
		Element42.INSTANCE.stop();
		Element43.INSTANCE.stop();
		Int32ArrayChangeRequestType.INSTANCE.stop();
		ValueRequestTypeBase.INSTANCE.stop();
		Element46.INSTANCE.stop();
		Element47.INSTANCE.stop();
		Element48.INSTANCE.stop();
		Element49.INSTANCE.stop();
		Element50.INSTANCE.stop();
		Element51.INSTANCE.stop();
		Element52.INSTANCE.stop();
		Element53.INSTANCE.stop();
		Element54.INSTANCE.stop();
		Element55.INSTANCE.stop();
		Element56.INSTANCE.stop();
		Element57.INSTANCE.stop();
		Element58.INSTANCE.stop();
		Element59.INSTANCE.stop();
		Element60.INSTANCE.stop();
		Element61.INSTANCE.stop();
		RequestAttributeType.INSTANCE.stop();
		UserAddedEventType.INSTANCE.stop();
		Element64.INSTANCE.stop();
		Element65.INSTANCE.stop();
		Element66.INSTANCE.stop();
		Element67.INSTANCE.stop();
		Element68.INSTANCE.stop();
		Element69.INSTANCE.stop();
		DeleteItemChangeRequestType.INSTANCE.stop();
		Element71.INSTANCE.stop();
		TransferLocksRequest.INSTANCE.stop();
		Element73.INSTANCE.stop();
		Element74.INSTANCE.stop();
		Element75.INSTANCE.stop();
		CompositeRequestTypeBase.INSTANCE.stop();
		Element77.INSTANCE.stop();
		Element78.INSTANCE.stop();
		Element79.INSTANCE.stop();
		Element80.INSTANCE.stop();
		Element81.INSTANCE.stop();
		Element82.INSTANCE.stop();
		Element83.INSTANCE.stop();
		Element84.INSTANCE.stop();
		Element85.INSTANCE.stop();
		Element86.INSTANCE.stop();
		Element87.INSTANCE.stop();
		Element88.INSTANCE.stop();
		DeleteRequestType.INSTANCE.stop();
		Element90.INSTANCE.stop();
		Int64ValueChangeRequestType.INSTANCE.stop();
		Element92.INSTANCE.stop();
		Element93.INSTANCE.stop();
		Element94.INSTANCE.stop();
		Element95.INSTANCE.stop();
		Element96.INSTANCE.stop();
		Element97.INSTANCE.stop();
		// Last call of the third pass; initialize() returns to register, which then returns to its
		// caller.
		Element98.INSTANCE.stop();
	}
}
