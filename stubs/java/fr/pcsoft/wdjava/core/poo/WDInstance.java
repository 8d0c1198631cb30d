// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Variable qui désigne une instance d'un type : propriétés et conversions vont à l'instance.
 */
public class WDInstance extends WDObjet
{
	private final WDObjet m_objet;

	public WDInstance(WDObjet objet)
	{
		m_objet = objet;
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		m_objet.setProp(propriete, valeur);
	}

	@Override
	public <T> T checkType(Class<T> classe)
	{
		return m_objet.checkType(classe);
	}
}
