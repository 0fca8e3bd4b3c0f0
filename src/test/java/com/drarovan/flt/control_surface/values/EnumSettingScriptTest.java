package com.drarovan.flt.control_surface.values;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.control_surface.proxy.TestHost;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.Test;

import unnamed.SettingsCategoryRef;
import unnamed.WrfMarker;

/**
 * A controller script's enum setting is mirrored into the document's settings category, as the
 * document-state proxy connects it: what the script chose before is kept as the default, and
 * after connecting, the script's choices and flags reach the document's setting.
 */
class EnumSettingScriptTest
{
   @Test
   void scriptSettingReachesTheDocumentSettingItIsConnectedTo() throws ScriptException
   {
      final ScriptEngine engine = new ScriptEngineManager().getEngineByName( "nashorn" );
      final String[] options = { "Off", "On" };
      final EnumSetting setting = new EnumSetting( new TestHost( 11 ), "Mode", "General", options, "Off" );
      engine.put( "setting", setting );
      engine.eval( "var seen = []; setting.addValueObserver(function (v) { seen.push(v); }); setting.disable();" );

      final SettingsCategoryRef category = new SettingsCategoryRef();
      final WrfMarker documentSetting = category.addEnumSetting( setting.getLabel(), 0, setting.getOptions(),
         setting.getDefaultValue(), setting.isEnabledByDefault(), setting.isVisibleByDefault() );
      setting.connectToSetting( documentSetting );
      assertEquals( false, documentSetting.getEnabled().getBoolValue() );

      engine.eval( "setting.set('On'); setting.enable(); setting.hide();" );

      assertEquals( "On", documentSetting.getTarget().getValue() );
      assertEquals( true, documentSetting.getEnabled().getBoolValue() );
      assertEquals( false, documentSetting.getVisible().getBoolValue() );
      assertEquals( "Off,On", engine.eval( "seen.join(',')" ) );
      assertEquals( "On", engine.eval( "setting.get()" ) );
   }
}
