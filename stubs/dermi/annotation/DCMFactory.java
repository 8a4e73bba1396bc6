package dermi.annotation;

/**
 * Stand-in for DERMI's annotation of a component factory; nothing reads it here.
 */
public @interface DCMFactory {
	String id();
	PersistenceType persistent();
	boolean replicated();
	boolean stateful();
	String url();
}
