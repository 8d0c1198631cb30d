// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.application;

/**
 * Ensemble (le projet) auquel appartiennent fenêtres et collections de procédures.
 */
public interface IWDEnsembleElement
{
}
