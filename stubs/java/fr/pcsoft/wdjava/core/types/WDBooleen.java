// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean m_bValeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean bValeur)
	{
		m_bValeur = bValeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		m_bValeur = versWDObjet(valeur).getBoolean();
	}

	@Override
	public boolean getBoolean()
	{
		return m_bValeur;
	}

	@Override
	public int getInt()
	{
		return m_bValeur ? 1 : 0;
	}

	@Override
	public String getString()
	{
		return Integer.toString(getInt());
	}
}
