package org.seltarel.p2pcm;

/**
 * Stand-in for the p2pcm container's exception for an interface a component does not offer.
 */
public class InterfaceNotFoundException extends Exception {
	public InterfaceNotFoundException(String message) {
		super(message);
	}
}
