// Stand-in for the WinDev runtime's colour helper (not served by any registry): only what the app calls.
package couleur;

import android.graphics.Color;

public class CouleurConverter
{
	/**
	 * Couleur WinDev (0xBBGGRR) en couleur Android (ARGB opaque). Une valeur négative est une
	 * couleur par défaut ou l'absence de couleur : transparent.
	 */
	public static int toAndroid(int nCouleur)
	{
		if (nCouleur < 0)
		{
			return Color.TRANSPARENT;
		}
		return Color.rgb(nCouleur & 0xFF, (nCouleur >> 8) & 0xFF, (nCouleur >> 16) & 0xFF);
	}
}
