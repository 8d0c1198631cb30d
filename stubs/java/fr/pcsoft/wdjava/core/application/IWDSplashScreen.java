// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Fenêtre de présentation affichée par le lanceur pendant le démarrage.
 */
public interface IWDSplashScreen
{
	IWDDegrade getFondDegrade();

	int getIdImageFond();

	int getModeAffichageImageFond();

	int getIdNomApplication();

	int getIdMessageChargement();

	int getIdInfoVersion();

	boolean isAvecAnimationChargement();

	int getIdLogo();

	int getCouleurFond();

	int getCouleurLibelle();
}
