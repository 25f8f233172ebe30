package fr.pcsoft.wdjava.ui.style.degrade;

/**
 * Stand-in for the runtime's gradient; the project gives none.
 */
public interface IWDDegrade
{
}
