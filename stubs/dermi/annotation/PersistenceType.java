package dermi.annotation;

/**
 * Stand-in for DERMI's enum of the same name, with the one value this component uses.
 */
public enum PersistenceType {
	CONTAINER
}
