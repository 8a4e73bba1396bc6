package org.seltarel.p2pcm;

/**
 * Stand-in for the p2pcm container's base of every component interface.
 */
public interface ComponentInterface {
	public ComponentInterface queryInterface(String interf) throws InterfaceNotFoundException;
}
