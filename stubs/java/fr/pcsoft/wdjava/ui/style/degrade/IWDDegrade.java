// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.ui.style.degrade;

/**
 * Dégradé de fond ; la fenêtre de présentation de l'application n'en a pas.
 */
public interface IWDDegrade
{
}
