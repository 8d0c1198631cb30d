// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Base de toute valeur WLangage : variables, types et champs.
 */
public abstract class WDObjet
{
	public void setValeur(Object valeur)
	{
		throw erreurType();
	}

	public boolean getBoolean()
	{
		throw erreurType();
	}

	public int getInt()
	{
		throw erreurType();
	}

	public String getString()
	{
		throw erreurType();
	}

	public void setProp(EWDPropriete propriete, Object valeur)
	{
		throw new WDErreurNonFatale(Messages.getErreur("#PROPRIETE_INVALIDE", propriete.name(), getClass().getSimpleName()));
	}

	/**
	 * L'objet lui-même s'il est du type demandé, null sinon.
	 */
	public <T> T checkType(Class<T> classe)
	{
		return classe.isInstance(this) ? classe.cast(this) : null;
	}

	protected WDErreurNonFatale erreurType()
	{
		return new WDErreurNonFatale(Messages.getErreur("#TYPE_INCOMPATIBLE", getClass().getSimpleName()));
	}

	/**
	 * Valeur WLangage d'une valeur Java : un booléen vaut "1" ou "0" en chaîne.
	 */
	public static WDObjet versWDObjet(Object valeur)
	{
		if (valeur instanceof WDObjet)
		{
			return (WDObjet) valeur;
		}
		if (valeur instanceof Boolean)
		{
			return new WDBooleen((Boolean) valeur);
		}
		if (valeur instanceof Number)
		{
			return new WDEntier4(((Number) valeur).intValue());
		}
		return new WDChaineU(String.valueOf(valeur));
	}
}
