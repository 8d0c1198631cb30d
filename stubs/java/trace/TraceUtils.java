// Stand-in for the WinDev runtime's trace helper (not served by any registry): only what the app calls.
package trace;

import android.util.Log;

public class TraceUtils
{
	private static final String TAG = "WD";

	public static void logError(Throwable erreur)
	{
		Log.e(TAG, erreur.getMessage(), erreur);
	}

	public static void logError(String sMessage, Throwable erreur)
	{
		Log.e(TAG, sMessage + " : " + erreur.getMessage(), erreur);
	}
}
