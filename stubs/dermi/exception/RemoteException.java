package dermi.exception;

/**
 * Stand-in for DERMI's exception for a remote call that failed.
 */
public class RemoteException extends Exception {
	public RemoteException(String message, Throwable cause) {
		super(message, cause);
	}
}
