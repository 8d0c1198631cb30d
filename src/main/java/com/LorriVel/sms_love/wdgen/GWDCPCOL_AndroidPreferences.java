/*
 * Singleton procedure collection registered with the SMS_Love project that reads values from the
 * app's default shared preferences; init and term bracket its declaration and termination phases.
 * getString yields an empty string and getInt yields -1 when the key is absent, so a stored "" or
 * -1 cannot be told apart from a missing key.
 */
package com.LorriVel.sms_love.wdgen;

import android.preference.PreferenceManager;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCPCOL_AndroidPreferences extends WDCollProcAndroid
{
	private static final GWDCPCOL_AndroidPreferences ms_instance = new GWDCPCOL_AndroidPreferences();
	
	@Override
	public WDProjet getProjet()
	{
		return GWDPSMS_Love.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSMS_Love.getInstance();
	}

	protected String getNomCollection()
	{
		return "COL_AndroidPreferences";
	}

	public final static GWDCPCOL_AndroidPreferences getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	public static  String getString(String preference)
	{
		return PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString(preference, "");
	}

	public static int getInt(String preference)
	{
		return PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt(preference, -1);
	}

}
