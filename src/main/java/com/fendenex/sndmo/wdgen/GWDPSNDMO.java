/*
 * Project object for the app: the constructor records itself as the singleton and registers the
 * language, the global procedure collection, a colour palette, the single window and five queries.
 * trtInitProjet creates the shared glConnexionOK flag that the global procedures read and set.
 * getInfoPlateforme returns fixed screen metrics, declarerRessources maps image paths to drawable
 * ids, and the remaining getters return fixed project settings.
 */
package com.fendenex.sndmo.wdgen;

import com.fendenex.sndmo.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class GWDPSNDMO extends WDProjet
{
	private static GWDPSNDMO ms_instance;
	/**
	 * Launcher that tells the framework which project class to instantiate.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{


		public Class<? extends WDProjet> getClasseProjet()
		{
			return com.fendenex.sndmo.wdgen.GWDPSNDMO.class;
		}


	}


	/**
	 * Retourne l'instance de la classe du projet SNDMO.
	 * 
	 * @return Instance de la classe projet SNDMO.
	 */
	public static GWDPSNDMO getInstance()
	{
		return ms_instance;
	}


	/**
	 * Holds the unallocated placeholder until trtInitProjet replaces it with a real Boolean.
	 */
	public static WDObjet vWD_glConnexionOK=WDVarNonAllouee.ref;

	public GWDFFEN_Stock_Mouvement mWD_FEN_Stock_Mouvement = new GWDFFEN_Stock_Mouvement();


	public GWDPSNDMO()
	{
		super();
		// Assigned before the registrations below, so getInstance returns this object from here
		// on.
		ms_instance=this;
		setLangueProjet(new int[]{1},new int[]{0},1,false);
		// The collection is started and stopped later through initCollections and
		// terminaisonCollections.
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());
		setPaletteCouleurGabarit(new int[]{16024898,3227602,42738,5214221,11099384,12084626,12012126,10855829,6639172,3684408,0});
		ajouterFenetre("FEN_Stock_Mouvement",this.mWD_FEN_Stock_Mouvement);
		ajouterRequeteWDR(new GWDRFEN_Stock_Mouvement_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Stock_Mouvement_2SRequete());
		ajouterRequeteWDR(new GWDRFEN_Stock_Mouvement_3SRequete());
		ajouterRequeteWDR(new GWDRREQ_StockMvt());
		ajouterRequeteWDR(new GWDRREQ_SysListeParametree());


	}


	public GWDFFEN_Stock_Mouvement getFEN_Stock_Mouvement()
	{
		// The window is checked for being open before it is handed out.
		this.mWD_FEN_Stock_Mouvement.checkOuverture();
		return this.mWD_FEN_Stock_Mouvement;
	}


	public void trtInitProjet()
	{
		// A new Boolean replaces the static reference, starts at false, and is registered under
		// the name glConnexionOK.
		vWD_glConnexionOK=new WDBooleen(); /* Gère le fait qu'on soit ou non connecté au serveur SQL Server*/
		vWD_glConnexionOK.setValeur(false);
		super.ajouterVariableGlobale("glConnexionOK",vWD_glConnexionOK);

	}


	/**
	 * Each listed metric has a fixed value, for example LARGEUR_ECRAN 360 and HAUTEUR_ECRAN 650;
	 * any metric not listed falls through to 0.
	 */
	public int getInfoPlateforme( EWDInfoPlateforme pWD_Info)
	{
		switch (pWD_Info)
		{
			case DPI_ECRAN:
				try
				{
					return 160;
				}
			    finally
				{
				}
			case HAUTEUR_ACTION_BAR:
				try
				{
					return 56;
				}
			    finally
				{
				}
			case HAUTEUR_BARRE_BAS:
				try
				{
					return 0;
				}
			    finally
				{
				}
			case HAUTEUR_BARRE_SYSTEME:
				try
				{
					return 25;
				}
			    finally
				{
				}
			case HAUTEUR_BARRE_TITRE:
				try
				{
					return 25;
				}
			    finally
				{
				}
			case HAUTEUR_ECRAN:
				try
				{
					return 650;
				}
			    finally
				{
				}
			case LARGEUR_ECRAN:
				try
				{
					return 360;
				}
			    finally
				{
				}
		}
		return 0;
	}


	protected void declarerRessources()
	{
		// Each design-time image path is mapped to a packaged drawable id; the third argument is
		// empty for all seven entries.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SNDMO\\FBOOKING2_COMBO.PNG?E5_3NP_32_6_42_6",com.fendenex.sndmo.R.drawable.fbooking2_combo_3_np3_32_6_42_6_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SNDMO\\FBOOKING2_EDT.PNG?E5_3NP_8_8_8_8",com.fendenex.sndmo.R.drawable.fbooking2_edt_4_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SNDMO\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BREAK.PNG",com.fendenex.sndmo.R.drawable.fbooking2_break_5,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SNDMO\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BREAK_PICT.PNG?E2_4O",com.fendenex.sndmo.R.drawable.fbooking2_break_pict_6_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SNDMO\\GABARITS\\WM\\220 ZTIM\\ZTIM_EDT.PNG?E5_3NP_8_8_8_8",com.fendenex.sndmo.R.drawable.ztim_edt_7_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SNDMO\\SUPPRIMER.PNG?E5",com.fendenex.sndmo.R.drawable.supprimer_8_selector,"");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SNDMO\\VALIDATION.PNG?E5",com.fendenex.sndmo.R.drawable.validation_9_selector,"");

	}


	public void initCollections()
	{
		GWDCPCOL_ProceduresGlobales.init();

	}


	public void terminaisonCollections()
	{
		GWDCPCOL_ProceduresGlobales.term();

	}


	public String getAdresseEmail()
	{
		return "";

	}


	public String getFichierWDM()
	{
		// No WDM file is declared, so null is returned.
		return null;

	}


	public int getIdIconeApplication()
	{
		return com.fendenex.sndmo.R.drawable.sndmo1_2;

	}


	public int getIdNomApplication()
	{
		return com.fendenex.sndmo.R.string.app_name;

	}


	public String getMotDePasseAnalyse()
	{
		return "";

	}


	public String getNomAPK()
	{
		return "SNDMO";

	}


	public String getNomAnalyse()
	{
		return "sndmo";

	}


	public String getNomConfiguration()
	{
		return "Application Android";

	}


	public String getNomProjet()
	{
		return "SNDMO";

	}


	public String getNomSociete()
	{
		return "ACME";

	}


	public String getPackageRacine()
	{
		return "com.fendenex.sndmo";

	}


	public String getVersionApplication()
	{
		return "0.1.0.0";

	}


	public boolean isActiveThemeMaterialDesign()
	{
		return true;

	}


	public boolean isAffectationTableauParCopie()
	{
		return true;

	}


	public boolean isAssistanceAutoHFActive()
	{
		return true;

	}


	public boolean isCreationAutoFichierDonnees()
	{
		return true;

	}


	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;

	}


	public boolean isModeAnsi()
	{
		return false;

	}


	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;

	}


	public boolean isUniteAffichageLogique()
	{
		return false;

	}


}
