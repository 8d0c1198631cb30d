// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	private String m_sValeur = "";

	public WDChaineU()
	{
	}

	public WDChaineU(String sValeur)
	{
		m_sValeur = sValeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_sValeur = versWDObjet(valeur).getString();
	}

	@Override
	public String getString()
	{
		return m_sValeur;
	}

	@Override
	public int getInt()
	{
		try
		{
			return Integer.parseInt(m_sValeur.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	@Override
	public boolean getBoolean()
	{
		return getInt() != 0;
	}
}
