/*
 * Internal window, initially 320 by 50, holding one native container into which an ad banner is
 * placed. creerChamps builds the container, and initialiserObjet configures the window and
 * registers that container under NATIF_Banniere. init then asks CargarBanner for a standard banner
 * in the view whose id is the container's value property. Loading is skipped in the simulator, and
 * errors raised while loading go to catch_GEN rather than leaving init.
 */
package com.LorriVel.sms_love.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.natif.WDChampConteneurNatif;

public class GWDFIFI_Banniere extends WDFenetreInterne
{
	public GWDNATIF_Banniere mWD_NATIF_Banniere;
	
	public GWDFIFI_Banniere()
	{
	}

	public void declarerGlobale(WDObjet[] avecVariablesGlobales)
	{
		super.declarerGlobale(avecVariablesGlobales, 0, 0);
		if(avecVariablesGlobales != null)
		{
			int l_nNb = avecVariablesGlobales.length;
		}
	}

	public void init()
	{
		super.init();
		try {
			// Loading happens outside the simulator only; in simulator mode the container stays
			// empty.
			if (WDAPIVM.enModeSimulateur().getBoolean() == false) {
				WDEntier4 monIntAdaptive = new WDEntier4();
				// "banner" routes CargarBanner to the fixed-size path, which maps it to
				// AdSize.BANNER and adds the ad view to the ViewGroup found by that id, if one
				// exists; the returned value is the banner height in pixels.
				monIntAdaptive.setValeur(GWDCPCOL_ProcedimientosGlobalesRGPD_WL.CargarBanner(this.mWD_NATIF_Banniere.getProp(EWDPropriete.PROP_VALEUR).getInt(),"banner",WDContexte.getMonParent().getProp(EWDPropriete.PROP_NOM).getString()));
			}
		} catch (WDErreurNonFatale | WDException e) {
			e.catch_GEN();

		}


	}

	@Override
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which dereferences this field.
		this.mWD_NATIF_Banniere = new GWDNATIF_Banniere();
	}

	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(2652201228209714827L);
		super.setChecksum("890909314");
		super.setNom("FI_Banniere");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(320, 50);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(0xFFFFFFFF);
		// activerEcoute is overridden empty at the end of this class, so this call registers
		// nothing.
		activerEcoute();
		this.mWD_NATIF_Banniere.initialiserObjet();
		super.ajouter("NATIF_Banniere", this.mWD_NATIF_Banniere);
		
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPSMS_Love.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSMS_Love.getInstance();
	}


	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	class GWDNATIF_Banniere extends WDChampConteneurNatif
	{
		public GWDNATIF_Banniere()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Banniere.this.getWDFenetreInterneThis());
			super.setQuid(2652201395714592124L);
			super.setChecksum("892104514");
			super.setNom("NATIF_Banniere");
			super.setType(125);
			super.setBulle("");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(-1, 0);
			super.setTailleInitiale(322, 50);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setTauxParallaxe(0, 0, false);
			activerEcoute();
			
			super.terminerInitialisation();
		}

		/**
		 * Empty, so the activerEcoute call in initialiserObjet above does nothing for this
		 * control.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	@Override
	public void activerEcoute()
	{
	}
}
