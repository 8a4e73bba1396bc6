package dermi.annotation;

/**
 * Stand-in for DERMI's annotation of the same name; nothing reads it here.
 */
public @interface DCMImplementation {
}
