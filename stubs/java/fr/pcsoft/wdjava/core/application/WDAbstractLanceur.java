// Stand-in for the WinDev runtime (not served by any registry): only what the app calls.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import couleur.CouleurConverter;

import java.io.IOException;

/**
 * Activité de lancement : affiche la fenêtre de présentation (WDSplashScreenGen du paquet du
 * projet), crée et démarre le projet, puis se termine.
 */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getActionBar() != null)
		{
			getActionBar().hide();
		}
		try
		{
			setContentView(creerVuePresentation((IWDSplashScreen) Class.forName(getClasseProjet().getPackage().getName() + ".WDSplashScreenGen").getConstructor().newInstance()));
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		new Handler(Looper.getMainLooper()).post(this::demarrer);
	}

	private View creerVuePresentation(IWDSplashScreen presentation)
	{
		final LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		final Drawable fond = new ColorDrawable(CouleurConverter.toAndroid(presentation.getCouleurFond()));
		vue.setBackground(presentation.getIdImageFond() == 0 ? fond : new LayerDrawable(new Drawable[] { fond, getDrawable(presentation.getIdImageFond()) }));
		if (presentation.getIdLogo() != 0)
		{
			final ImageView logo = new ImageView(this);
			logo.setImageResource(presentation.getIdLogo());
			vue.addView(logo);
		}
		for (int nIdTexte : new int[] { presentation.getIdNomApplication(), presentation.getIdMessageChargement(), presentation.getIdInfoVersion() })
		{
			final TextView texte = new TextView(this);
			texte.setText(nIdTexte);
			texte.setTextColor(CouleurConverter.toAndroid(presentation.getCouleurLibelle()));
			vue.addView(texte);
		}
		if (presentation.isAvecAnimationChargement())
		{
			vue.addView(new ProgressBar(this));
		}
		return vue;
	}

	private void demarrer()
	{
		try
		{
			final WDProjet projet = getClasseProjet().getConstructor().newInstance();
			AppManager.getInstance().demarrer(this, projet);
			projet.lancer(this);
		}
		catch (ReflectiveOperationException | IOException e)
		{
			throw new IllegalStateException(e);
		}
		finish();
	}
}
