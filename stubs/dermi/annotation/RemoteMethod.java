package dermi.annotation;

/**
 * Stand-in for DERMI's annotation of a remote method; nothing reads it here.
 */
public @interface RemoteMethod {
	Granularity granularity();
	SynchronyType type();
}
