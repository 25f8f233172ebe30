package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Stand-in for the runtime's description of the splash screen, which the project generates as
 * WDSplashScreenGen beside its project class. Colours are 0xRRGGBB.
 */
public interface IWDSplashScreen
{
	int getIdNomApplication();

	int getIdInfoVersion();

	int getCouleurLibelle();

	int getCouleurFond();

	IWDDegrade getFondDegrade();

	int getIdImageFond();

	int getModeAffichageImageFond();

	int getIdLogo();

	int getIdMessageChargement();

	boolean isAvecAnimationChargement();
}
