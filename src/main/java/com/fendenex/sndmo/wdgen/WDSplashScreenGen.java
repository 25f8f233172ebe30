/*
 * Supplies fixed splash-screen settings through IWDSplashScreen: the title comes from the
 * splashscreen_title string resource, the label colour is 0xFFFFFF on a 0x616161 background, and
 * each remaining getter returns 0, null or false.
 */
package com.fendenex.sndmo.wdgen;

import com.fendenex.sndmo.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
	public WDSplashScreenGen() 
	{
	}
	
	@Override
	public int getIdNomApplication() 
	{
		return R.string.splashscreen_title;
	}
	
	@Override
	public int getIdInfoVersion() 
	{
		// The version info, background image, display mode, logo and loading message all return 0
		// rather than an R resource id.
		return 0;
	}
	
	@Override
	public int getCouleurLibelle()
	{
		return 0xFFFFFF;
	}
	
	@Override
	public int getCouleurFond()
	{
		return 0x616161;
	}
	
	@Override
	public IWDDegrade getFondDegrade() 
	{
		return null;
	}
	
	@Override
	public int getIdImageFond()
	{
		return 0;
	}
	
	@Override
	public int getModeAffichageImageFond()
	{
		return 0;
	}
	
	@Override
	public int getIdLogo()
	{
		return 0;
	}
	
	@Override
	public int getIdMessageChargement() 
	{
		return 0;
	}
	
	@Override
	public boolean isAvecAnimationChargement() {
		return false;
	}

}
