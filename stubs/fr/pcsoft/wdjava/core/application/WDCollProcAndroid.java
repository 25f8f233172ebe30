package fr.pcsoft.wdjava.core.application;

/**
 * Stand-in for the runtime's collection of procedures. The runtime keeps an execution context
 * for each procedure and collection; nothing of the project reads it, so the stand-in keeps none
 * and these calls only mark where the context starts and ends.
 */
public abstract class WDCollProcAndroid
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	protected void initDeclarationCollection()
	{
	}

	protected static void finDeclarationCollection()
	{
	}

	protected void initTerminaisonCollection()
	{
	}

	protected static void finTerminaisonCollection()
	{
	}

	protected void initExecProcGlobale(String nomProcedure)
	{
	}

	protected static void finExecProcGlobale()
	{
	}
}
