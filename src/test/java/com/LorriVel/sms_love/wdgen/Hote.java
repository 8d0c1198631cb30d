package com.LorriVel.sms_love.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part, as Android plays it: starts the app from its launcher, builds each activity
 * that the app starts and runs the main looper. Run alone (mvn test -Dtest=Hote), it starts the
 * app, prints the window in front and saves its picture under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Hote
{
	/** The intents started for another app (the send chooser), in order. */
	public static final List<Intent> ms_tabIntentsExternes = new ArrayList<Intent>();

	public static void demarrer()
	{
		// The list is static and outlives each test, so every start begins with it empty.
		ms_tabIntentsExternes.clear();
		// setup() takes the launcher activity through create, start and resume.
		Robolectric.buildActivity(GWDPSMS_Love.WDLanceur.class).setup();
		suivre();
	}

	/**
	 * Runs the main looper and builds each activity that the app starts, until nothing is left.
	 */
	public static void suivre()
	{
		// Runs the posted work first, since that is where the app starts its activities.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
		{
			// An intent with no component is meant for another app, such as the send chooser. It
			// is recorded, not built.
			if (intent.getComponent() == null)
			{
				ms_tabIntentsExternes.add(intent);
			}
			else
			{
				try
				{
					// The activity is built with its own intent, so its extras reach it.
					Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
				}
				catch (ClassNotFoundException e)
				{
					// The app started an activity that is not on the class path.
					throw new IllegalStateException(e);
				}
			}
			// Building an activity can start another, so the loop goes on until none is left.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public static Activity devant()
	{
		return WDCollProcAndroid.getActiviteEnCours();
	}

	/** The name of the window in front. */
	public static Object fenetre()
	{
		// The window's root view carries the window name as its tag.
		return ((ViewGroup) devant().findViewById(android.R.id.content)).getChildAt(0).getTag();
	}

	public static View vue(String sChamp)
	{
		// A field's view is tagged with the field name.
		return devant().getWindow().getDecorView().findViewWithTag(sChamp);
	}

	public static void toucher(String sChamp)
	{
		vue(sChamp).performClick();
		suivre();
	}

	/**
	 * nLigne counts from 1. The looper's first child holds one view per row.
	 */
	public static void toucherLigne(String sChamp, int nLigne)
	{
		((ViewGroup) ((ViewGroup) vue(sChamp)).getChildAt(0)).getChildAt(nLigne - 1).performClick();
		suivre();
	}

	public static void retour()
	{
		// Plays the system back key on the activity in front.
		devant().onBackPressed();
		suivre();
	}

	/** The text of each row of a looper. */
	public static List<String> lignes(String sChamp)
	{
		final List<String> tabLignes = new ArrayList<String>();
		final ViewGroup lignes = (ViewGroup) ((ViewGroup) vue(sChamp)).getChildAt(0);
		for (int i = 0; i < lignes.getChildCount(); i++)
		{
			// Each row is expected to be a TextView.
			tabLignes.add(((TextView) lignes.getChildAt(i)).getText().toString());
		}
		return tabLignes;
	}

	@Test
	public void demarrage() throws IOException
	{
		demarrer();
		final View racine = ((ViewGroup) devant().findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("Window " + racine.getTag() + ", title \"" + devant().getTitle() + "\"");
		afficher(racine, "");
		photographier();
	}

	/** Saves a picture of the window in front under target/, named after the window. */
	public static void photographier() throws IOException
	{
		final Object sNom = fenetre();
		final View decor = devant().getWindow().getDecorView();
		// Fixed at 360 × 640 pixels. The fields are laid out for a width of 360, as FI_partage
		// shows.
		decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 360, 640);
		final Bitmap image = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(image));
		final File fichier = new File("target/" + sNom + ".png");
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			// The quality value has no effect on PNG, which is lossless.
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
		System.out.println("Picture: " + fichier);
	}

	private static void afficher(View vue, String sRetrait)
	{
		// The root is skipped because its tag, the window name, is already printed in the heading.
		if (vue.getTag() instanceof String && vue != ((ViewGroup) devant().findViewById(android.R.id.content)).getChildAt(0))
		{
			System.out.println(sRetrait + vue.getTag() + (vue instanceof TextView ? ": " + ((TextView) vue).getText() : ""));
			sRetrait += "  ";
		}
		else if (vue instanceof TextView)
		{
			System.out.println(sRetrait + "- " + ((TextView) vue).getText());
		}
		if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
			{
				afficher(((ViewGroup) vue).getChildAt(i), sRetrait);
			}
		}
	}
}
