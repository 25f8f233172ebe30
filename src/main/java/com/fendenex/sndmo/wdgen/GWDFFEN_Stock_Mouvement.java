package com.fendenex.sndmo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * Window FEN_Stock_Mouvement. Its opening code brings the data files up to date and synchronises
 * the articles and the parameter lists from the server; its table then lists the stock movements.
 */
public class GWDFFEN_Stock_Mouvement extends WDFenetre
{
	/**
	 * Table bound to the project query REQ_StockMvt.
	 */
	public class GWDTABLE_REQ_StockMvt extends WDTable
	{
		public GWDTABLE_REQ_StockMvt()
		{
			super("REQ_StockMvt","Article","Désignation","NSérie","Quantité");
		}
	}

	public GWDTABLE_REQ_StockMvt mWD_TABLE_REQ_StockMvt = new GWDTABLE_REQ_StockMvt();

	public GWDFFEN_Stock_Mouvement()
	{
		super();
		ajouterChamp(this.mWD_TABLE_REQ_StockMvt);
	}

	/**
	 * Opening code. A message left non-empty by a synchronisation is shown as an error.
	 */
	protected void init()
	{
		WDObjet vWD_MsgErreur=new WDChaineU();
		WDObjet vWD_NbArticles=new WDEntier4();

		GWDCPCOL_ProceduresGlobales.fWD_miseAJour_StructuresFichiers();

		GWDCPCOL_ProceduresGlobales.fWD_synchro_ARTICLES_IN(vWD_MsgErreur,vWD_NbArticles);
		if (vWD_MsgErreur.opDiff(""))
		{
			WDAPIDialogue.erreur(vWD_MsgErreur.getString());

		}

		GWDCPCOL_ProceduresGlobales.fWD_synchro_SYSLIST_IN(vWD_MsgErreur);
		if (vWD_MsgErreur.opDiff(""))
		{
			WDAPIDialogue.erreur(vWD_MsgErreur.getString());

		}

		WDAPIToast.toastAffiche(vWD_NbArticles.opPlus(" article(s) lu(s)").getString(),0,1,1);

	}
}
