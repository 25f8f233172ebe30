package fr.pcsoft.wdjava.core.application;

/**
 * Stand-in for the runtime's set of elements that a procedure collection belongs to: the project.
 */
public interface IWDEnsembleElement
{
}
