// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.application;

public interface AppListener
{
	/**
	 * La dernière fenêtre de l'application est fermée.
	 */
	void onDestroy();
}
