// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

import java.util.ArrayList;
import java.util.List;

/**
 * L'application en cours : son contexte Android, son projet et ceux qui suivent sa fin.
 */
public class AppManager
{
	private static final AppManager ms_instance = new AppManager();
	private final List<AppListener> m_tabListeners = new ArrayList<AppListener>();
	private Context m_contexte;
	private WDProjet m_projet;

	public static AppManager getInstance()
	{
		return ms_instance;
	}

	public void addListener(AppListener listener)
	{
		m_tabListeners.add(listener);
	}

	public Context getContext()
	{
		return m_contexte;
	}

	public WDProjet getProjet()
	{
		return m_projet;
	}

	void demarrer(Context contexte, WDProjet projet)
	{
		m_contexte = contexte.getApplicationContext();
		m_projet = projet;
		WDAppelContexte.reinitialiser();
	}

	void terminer()
	{
		for (AppListener listener : new ArrayList<AppListener>(m_tabListeners))
		{
			listener.onDestroy();
		}
	}
}
