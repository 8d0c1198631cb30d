// Stand-in for the WinDev runtime's Android levels (not served by any registry): only what the app calls.
package api;

public class AndroidApi
{
	public enum Level
	{
		JELLY_BEAN(16),
		OREO(26),
		ANDROID13(33);

		private final int m_nNiveau;

		Level(int nNiveau)
		{
			m_nNiveau = nNiveau;
		}

		public int getNiveau()
		{
			return m_nNiveau;
		}
	}
}
