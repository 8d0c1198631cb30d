// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_TITRE,
	PROP_MESSAGE,
	PROP_SUPPRIMABLE,
	PROP_ACTIVEAPPLICATION,
	PROP_VIBRATION,
	PROP_PRIORITE,
	PROP_CATEGORIE,
	PROP_IMAGE
}
