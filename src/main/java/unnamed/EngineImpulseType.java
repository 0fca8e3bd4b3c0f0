/*
 * Describes the engine impulse model kind. It creates EngineImpulse items and registers one string
 * attribute for the impulse path. When the generic string accessors are called, it maps that
 * attribute's id to the item's path; other attribute ids fall through to the base descriptor. The
 * single INSTANCE is built through the private constructor.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class EngineImpulseType extends ItemDescriptor {

	public static final EngineImpulseType INSTANCE = new EngineImpulseType();

	@Override
	public void onActivate() {
		// On activation, the kind's attributes are collected into the schema's default settings
		// list.
		this.initializeFrom(getSchema().getSettings().getDefaults());
	}

	/** The set-up step that fills the list with the kind's attributes (collectAttributes). */
	protected void initializeFrom(final List list) {
		collectAttributes(list);
	}
	

	@Override
	protected void collectAttributes( final List childAttributeKeys) {
		super.collectAttributes( childAttributeKeys);
		this.addAttribute( this.getDescriptor(), childAttributeKeys);
	}

	@Override
	public void setUp() {
		super.setUp();
	}

	@Override
	public Class getItemClass() { return EngineImpulse.class; }
	
	protected EngineImpulse createItem() { return new EngineImpulse(); }
	
	@Override
	public boolean isLocked() { return false; }
	
	public StringSetting getDescriptor() {
		// Created on the first call and reused afterwards; the setting carries id 12237, the same
		// id the attribute switches below handle.
		if (this.pathSetting == null) {
			this.pathSetting = new StringSetting( "engine_impulse_path", 12237, INSTANCE, null, null, 0,
					Integer.MAX_VALUE, 264); 
		}
		assert Checks.isCodeGenEnabled( this.pathSetting != null);
		return this.pathSetting;
	}

	
	protected void setAttribute( final EngineImpulse targetRes, final int attribute, final String value) {
		assert Checks.isCodeGenEnabled( targetRes != null);
		assert Checks.isCodeGenEnabled( attribute != 0);
		// Id 12237 is the path setting from getDescriptor; writes go straight into the path field,
		// while reads below go through getPath.
		switch (attribute) {
		case 12237: targetRes.path = value; break;
		default: super.setStringAttribute( targetRes, attribute, value);
		}
	}
	
	
	public String getAttribute( final EngineImpulse targetRes, final int attribute) {
		assert Checks.isCodeGenEnabled( targetRes != null);
		assert Checks.isCodeGenEnabled( attribute != 0);
		switch (attribute) {
		case 12237: return targetRes.getPath();
		default: return super.getStringAttribute( targetRes, attribute);
		}
	}
	
	@Override
	protected void setStringAttribute( final Res item, final int attribute, final String value) {
		// Casts to EngineImpulse, so an item of any other class throws ClassCastException.
		this.setAttribute( (EngineImpulse) item, attribute, value);
	}
	
	@Override
	public String getStringAttribute( final Res item, final int attribute) {
		return this.getAttribute( (EngineImpulse) item, attribute);
	}
	
	@Override
	protected ModelObject createModelObject() {
		return this.createItem();
	}
	
	/**
	 * Static, so one setting is shared by every use of the type.
	 */
	private static StringSetting pathSetting = null;

	private EngineImpulseType() {
		super("engine_impulse", 4250);
	}
	
}
