package dermi;

import dermi.exception.RemoteException;

import java.io.Serializable;

/**
 * Stand-in for DERMI's contract of a replica whose state travels over the network.
 */
public interface StatefulReplica {
	public void loadRemoteObjectState() throws RemoteException;
	public Serializable getRemoteObjectState();
}
