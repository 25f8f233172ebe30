/*
 * Global procedures for the app, held in one collection object that the project registers and
 * starts and stops through init and term. Both synchronisation procedures read the project's
 * shared glConnexionOK flag and call fWD_connexionServer when it is false; that procedure sets the
 * flag once a connection succeeds. When connected, each runs a SELECT through the SQL web-service
 * layer into a named query, clears its local HFSQL records and copies every fetched row back in,
 * reporting failures through the caller's message object. fWD_miseAJour_StructuresFichiers walks
 * every local data file, creating missing ones and converting changed structures. Procedures with
 * a body of their own wrap it between initExecProcGlobale and finExecProcGlobale in a finally
 * block.
 */
package com.fendenex.sndmo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Created eagerly with the class, so the static procedures can use it for their enter and exit
	 * bookkeeping as soon as the class is loaded.
	 */
	private static final GWDCPCOL_ProceduresGlobales ms_instance=new GWDCPCOL_ProceduresGlobales();


	/**
	 * Returns the project singleton, which is assigned in the project constructor, so this returns
	 * null until that constructor has run.
	 */
	public WDProjet getProjet()
	{
		return com.fendenex.sndmo.wdgen.GWDPSNDMO.getInstance();
	}


	public IWDEnsembleElement getEnsemble()
	{
		return com.fendenex.sndmo.wdgen.GWDPSNDMO.getInstance();
	}


	public static final GWDCPCOL_ProceduresGlobales getInstance()
	{
		return ms_instance;
	}


	/**
	 * Called from the project's initCollections; the declaration phase is opened on the instance
	 * and then closed by the static finDeclarationCollection.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();

	}


	/**
	 * Counterpart of init, called from the project's terminaisonCollections.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();

	}


	/**
	 * pWD_NbArticles counts rows read, not rows stored, because it is increased before hAjoute:
	 * with 3 rows fetched and the second add failing it ends at 3. Each failed add overwrites
	 * pWD_MsgErreur and the loop goes on, so only the last failure's text remains.
	 */
	public static void fWD_synchro_ARTICLES_IN( WDObjet pWD_MsgErreur, WDObjet pWD_NbArticles)
	{
		ms_instance.initExecProcGlobale("Synchro_ARTICLES_IN");
		try
		{
			// If the connection fails, an error dialog is shown but execution continues; the flag
			// is still false at the next test, so the sync is skipped and pWD_MsgErreur keeps the
			// connection message.
			if (GWDPSNDMO.getInstance().vWD_glConnexionOK.opEgal(false,0))
			{
				fWD_connexionServer( pWD_MsgErreur);
				if (pWD_MsgErreur.opDiff(""))
				{
					WDAPIDialogue.erreur(pWD_MsgErreur.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());

				}

			}

			if (GWDPSNDMO.getInstance().vWD_glConnexionOK.opEgal(true,0))
			{
				// Synchronisation de la table IN	
				WDObjet vWD_reqSql=new WDChaineU();
				vWD_reqSql.setValeur("SELECT * FROM Mobile_Articles_SNDMO");
				if (WDAPISQLWS.sqlExec(vWD_reqSql.getString(),"REQART").getBoolean())
				{
					// Vide d'abord la table Hfsql Articles
					if (WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("article")).opEgal(false,0))
					{
						pWD_MsgErreur.setValeur(new WDChaineU("Erreur lors de la suppression des Articles HFSQL : ").opPlus(WDAPIHF.hErreurInfo()));

					}
					else
					{
						WDAPISQLWS.sqlInfoGene("REQART");
						pWD_NbArticles.setValeur(0);
						// sqlAvance returns 0 while positioned on a row, so the loop stops at the
						// end of the result set.
						while (WDAPISQLWS.sqlAvance("REQART").opEgal(0,0))
						{
							// on est sur une ligne : on remplit les rubriques et on ajoute
							// Compte les lignes lues
							pWD_NbArticles.setValeur(pWD_NbArticles.opPlus(1));
							// Clearing the record buffer first keeps values from the previous row
							// out of fields not assigned below.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
							// SELECT * is read by position, so columns 1 to 4 of the remote view
							// must stay in the order article, designation, unite,
							// articleserialise.
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("article").setValeur(WDAPISQLWS.sqlLitCol("REQART",1));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("designation").setValeur(WDAPISQLWS.sqlLitCol("REQART",2));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("unite").setValeur(WDAPISQLWS.sqlLitCol("REQART",3));
							WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("articleserialise").setValeur(WDAPISQLWS.sqlLitCol("REQART",4));
							if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("article")).opEgal(false,0))
							{
								pWD_MsgErreur.setValeur(new WDChaineU("Erreur HFSQL lors de l ajout d un article : ").opPlus(WDAPIHF.hErreurInfo()));

							}

						}

					}

				}
				else
				{
					WDAPISQLWS.sqlInfoGene();
					pWD_MsgErreur.setValeur(new WDChaineU("Erreur lors de la requête SELECT Articles : ").opPlus(WDAPISQL.MesErreur).opPlus("Vérifiez vos paramètres de connexion."));

				}

				// Reached after both the success and the failure branch, so the query name REQART
				// is released for the next call.
				WDAPISQLWS.sqlFerme("REQART");

			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Overload for callers that do not need the count; a throwaway WDEntier4 receives it.
	 */
	public static void fWD_synchro_ARTICLES_IN( WDObjet pWD_MsgErreur)
	{
		fWD_synchro_ARTICLES_IN( pWD_MsgErreur,new WDEntier4(0));
	}


	/**
	 * Returns the same object it filled: empty on success, otherwise the error code and message
	 * from WDAPISQL. A connection code of 0 means failure; any other value counts as connected.
	 */
	public static WDObjet fWD_connexionServer( WDObjet pWD_MsgErreur)
	{
		ms_instance.initExecProcGlobale("ConnexionServer");
		try
		{
			WDObjet vWD_codeConnexion=new WDEntier4();
			vWD_codeConnexion.setValeur(WDAPISQLWS.sqlConnecteWS("192.168.100.103","sqlserver.example\\INSTANCE","sa","PASSWORD","SQPX_SNDMO2","OLEDB","SQLOLEDB","WD Connection Timeout=15"));
			if (vWD_codeConnexion.opEgal(0,0))
			{
				WDAPISQLWS.sqlInfoGene();
				pWD_MsgErreur.setValeur(new WDChaineU("Echec de la connexion au serveur : \r\ncode erreur").opPlus(WDAPISQL.Erreur).opPlus("\r\n").opPlus(WDAPISQL.MesErreur));

			}
			else
			{
				pWD_MsgErreur.setValeur("");
				// Setting the shared flag here lets later calls of both synchronisation procedures
				// skip the reconnection.
				GWDPSNDMO.getInstance().vWD_glConnexionOK.setValeur(true);

			}

		}
		finally
		{
			finExecProcGlobale();
		}
		return pWD_MsgErreur;
	}


	public static void fWD_miseAJour_StructuresFichiers()
	{
		ms_instance.initExecProcGlobale("MiseAJour_StructuresFichiers");
		try
		{
			WDObjet vWD_ErreurMAJ=new WDChaineU();

			// Vérifie la structure de tous les fichiers
			WDAPIHF.hVerifieStructure(new WDChaineU("*"),524288);

			// Mise à jour de la structure
			IWDParcours vWD_parcoursFichier=null;
			try
			{
				// hListeFichier yields the data file names separated by CRLF; each piece becomes
				// the loop variable passed to the calls below.
				vWD_parcoursFichier=WDParcoursSousChaine.pourTout(new WDChaineU(),null,null,WDAPIHF.hListeFichier(),"\r\n",2);
				while (vWD_parcoursFichier.testParcours())
				{
					try
					{
						WDAPIHF.hCreationSiInexistant(vWD_parcoursFichier.getVariableParcours());
					}
					catch (WDException e)
					{
						// Only this error code leads to hModifieStructure; any other exception
						// from hCreationSiInexistant is recorded as a file access error.
						if (WDAPIHF.hErreur(2000).opEgal(70016,0))
						{
							// La structure du fichier a changé
							WDAPIToast.toastAffiche(new WDChaineU("Mise à jour de la structure du fichier <").opPlus(vWD_parcoursFichier.getVariableParcours()).opPlus("> en cours...").getString(),0,1,1);
							if (WDAPIHF.hModifieStructure(vWD_parcoursFichier.getVariableParcours()).getBoolean())
							{
							}
							else
							{
								// Every failure appends a CRLF-prefixed line, so two failing files
								// give two lines, each naming its file between angle brackets with
								// the HFSQL error text.
								vWD_ErreurMAJ.setValeur(vWD_ErreurMAJ.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("- Erreur de modification de structure pour le fichier <").opPlus(vWD_parcoursFichier.getVariableParcours()).opPlus("> : ").opPlus(WDAPIHF.hErreurInfo()))));

							}

						}
						else
						{
							// Une erreur est apparue
							vWD_ErreurMAJ.setValeur(vWD_ErreurMAJ.opPlus(new WDChaineOptionnelle("\r\n").opPlus(new WDChaineU("- Erreur d'accès au fichier <").opPlus(vWD_parcoursFichier.getVariableParcours()).opPlus("> : ").opPlus(WDAPIHF.hErreurInfo()))));

						}

					}
					finally
					{
						// Clears the pending exception after each file so an error on one file
						// does not carry over to the next iteration.
						WDException.reset();
					}
				}
			}
			finally
			{
				if (vWD_parcoursFichier!=null)
				{
					// Ends the iteration even when an exception escapes the loop.
					vWD_parcoursFichier.finParcours();
				}
			}

			WDAPIHF.hVerifieStructure(new WDChaineU("*"),524289);

			if (vWD_ErreurMAJ.opDiff(""))
			{
				// The prompt appears only if at least one file failed; answering No closes the
				// current window, Yes continues.
				if (WDAPIDialogue.ouiNon(new WDChaineU("Des erreurs sont apparues lors de l'ouverture des fichiers : \r\n").opPlus(vWD_ErreurMAJ).opPlus("\r\n").opPlus("Continuer quand même l'application ?").getString()).getBoolean())
				{
				}
				else
				{
					WDAPIFenetre.ferme();

				}

			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}


	/**
	 * Rebuilds the local sysliste records whose famille is "LISTE" from the remote list view,
	 * storing remote FAMILLE as sousfamille.
	 */
	public static void fWD_synchro_SYSLIST_IN( WDObjet pWD_MsgErreurEntree)
	{
		ms_instance.initExecProcGlobale("Synchro_SYSLIST_IN");
		try
		{
			WDObjet pWD_MsgErreur=WDParametre.traiterParametre(pWD_MsgErreurEntree,1,false,16);


			IWDParcours parcours=null;

			if (GWDPSNDMO.getInstance().vWD_glConnexionOK.opEgal(false,0))
			{
				fWD_connexionServer( pWD_MsgErreur);
				if (pWD_MsgErreur.opDiff(""))
				{
					WDAPIDialogue.erreur(pWD_MsgErreur.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());

				}

			}

			if (GWDPSNDMO.getInstance().vWD_glConnexionOK.opEgal(true,0))
			{
				WDObjet vWD_requete=new WDChaineU();
				vWD_requete.setValeur("SELECT FAMILLE,CODE,DESIGNATION, ORDRE, COMMENTAIRE FROM Mobile_SYSLIST_SNDMO ");

				// Cleared before the query so that the test after the deletion pass reflects only
				// deletion errors.
				pWD_MsgErreur.setValeur("");
				if (WDAPISQLWS.sqlExec(vWD_requete.getString(),"REQ3").getBoolean())
				{
					// Vide tout d'abord la liste des familles en cours dans la table HFSQL
					try
					{
						// Visits only records whose famille equals "LISTE", deleting each one in
						// turn.
						parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famille"),new WDChaineU("LISTE"),1,true);
						while (parcours.testParcours())
						{
							if (WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(false,0))
							{
								pWD_MsgErreur.setValeur(new WDChaineU("Erreur HFSQL lors de la suppression des paramètres SysListe : ").opPlus(WDAPIHF.hErreurInfo()));

							}

						}

					}
					finally
					{
						if (parcours!=null)
						{
							parcours.finParcours();
						}
					}

					// Remote rows are imported only when every deletion succeeded.
					if (pWD_MsgErreur.opEgal("",0))
					{
						WDAPISQLWS.sqlInfoGene("REQ3");
						while (WDAPISQLWS.sqlAvance("REQ3").opEgal(0,0))
						{
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
							// Recherche la ligne correspondante dans la table
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SYSLIST"),WDAPISQLWS.sqlLitCol("REQ3",1),WDAPISQLWS.sqlLitCol("REQ3",2)}));
							// Writing "LISTE" here makes these rows the ones the deletion pass
							// removes on the next call.
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("famille").setValeur("LISTE");
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("sousfamille").setValeur(WDAPISQLWS.sqlLitCol("REQ3",1));
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").setValeur(WDAPISQLWS.sqlLitCol("REQ3",2));
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("designation").setValeur(WDAPISQLWS.sqlLitCol("REQ3",3));
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("ordre").setValeur(WDAPISQLWS.sqlLitCol("REQ3",4));
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPISQLWS.sqlLitCol("REQ3",5));

							if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(false,0))
							{
								pWD_MsgErreur.setValeur(new WDChaineU("Erreur HFSQL lors de Ajout dans SysList : ").opPlus(WDAPIHF.hErreurInfo()));

							}

						}

					}

				}
				else
				{
					WDAPISQLWS.sqlInfoGene();
					pWD_MsgErreur.setValeur(new WDChaineU("Erreur lors de la requête SELECT SysListe : ").opPlus(WDAPISQL.MesErreur));

				}

				WDAPISQLWS.sqlFerme("REQ3");

			}
			else
			{
				// Reached when still not connected; replaces the connection message with the
				// current SQL error text.
				WDAPISQLWS.sqlInfoGene();
				pWD_MsgErreur.setValeur(WDAPISQL.MesErreur);

			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}


	@Override
	protected String getNomCollection()
	{
		// Name under which the framework knows this procedure collection.
		return "COL_ProcéduresGlobales";
	}


}
