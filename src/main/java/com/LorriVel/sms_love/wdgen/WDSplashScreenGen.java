/*
 * Supplies the splash screen settings as fixed values. It returns resource ids for the background
 * image, application name, loading message and version text. It also turns on the loading
 * animation, returns no gradient and no logo id, and sets fixed background and label colours.
 */
package com.LorriVel.sms_love.wdgen;

import com.LorriVel.sms_love.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Classe de gestion de la fenêtre de présentation.
 */
public class WDSplashScreenGen implements IWDSplashScreen
{

	public WDSplashScreenGen()
	{
	}

	@Override
	public IWDDegrade getFondDegrade()
	{
		return null;
	}

	@Override
	public int getIdImageFond()
	{
		return R.drawable.itedmages_bon_1g__3;
	}

	@Override
	public int getModeAffichageImageFond()
	{
		return 2;
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}

	@Override
	public int getIdMessageChargement()
	{
		return R.string.splashscreen_message;
	}

	@Override
	public int getIdInfoVersion()
	{
		return R.string.splashscreen_version;
	}

	@Override
	public boolean isAvecAnimationChargement()
	{
		return true;
	}

	@Override
	public int getIdLogo()
	{
		// 0 is returned instead of a drawable resource id, so no logo resource is named.
		return 0;
	}

	@Override
	public int getCouleurFond()
	{
		return 0xffffff;
	}

	@Override
	public int getCouleurLibelle()
	{
		return 0x00FF;
	}


}
