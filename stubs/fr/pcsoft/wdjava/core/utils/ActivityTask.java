package fr.pcsoft.wdjava.core.utils;

/**
 * Stand-in for the runtime's task that runs in another activity and waits for its result.
 */
public abstract class ActivityTask
{
	private Object m_resultat;

	protected abstract Object executer() throws Exception;

	public void execute() throws Exception
	{
		m_resultat = executer();
	}

	public Object getResult()
	{
		return m_resultat;
	}
}
