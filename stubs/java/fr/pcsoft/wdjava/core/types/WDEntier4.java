// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	private int m_nValeur;

	public WDEntier4()
	{
	}

	public WDEntier4(int nValeur)
	{
		m_nValeur = nValeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_nValeur = versWDObjet(valeur).getInt();
	}

	@Override
	public int getInt()
	{
		return m_nValeur;
	}
}
