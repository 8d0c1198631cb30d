// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.ressources.messages;

/**
 * Sans catalogue de messages : un message est sa clé suivie de ses arguments.
 */
public class Messages
{
	public static String getMessage(String sCle, String... tabArguments)
	{
		return tabArguments.length == 0 ? sCle : sCle + " : " + String.join(", ", tabArguments);
	}

	public static String getErreur(String sCle, String... tabArguments)
	{
		return getMessage(sCle, tabArguments);
	}
}
