/*
 * Declares the remote interface of a course: a name and a description, plus two string maps,
 * participants and resources, that callers fill and read through remote calls. Every method is
 * marked as a synchronous multicall remote method and may throw RemoteException.
 */
package org.belrorix.jounin;

import dermi.annotation.DermiRemoteInterface;
import dermi.annotation.Granularity;
import dermi.annotation.RemoteMethod;
import dermi.annotation.SynchronyType;
import dermi.exception.RemoteException;

import java.util.Collection;

import org.seltarel.p2pcm.ComponentInterface;

@DermiRemoteInterface
public interface Course extends ComponentInterface {
	
	@RemoteMethod(granularity=Granularity.MULTICALL,type=SynchronyType.SYNCHRONOUS)
	public String getName() throws RemoteException;
	
	@RemoteMethod(granularity=Granularity.MULTICALL,type=SynchronyType.SYNCHRONOUS)
	public String getDescription() throws RemoteException;
	
	@RemoteMethod(granularity=Granularity.MULTICALL,type=SynchronyType.SYNCHRONOUS)
	public void addParticipant(String userId, String videoReference) throws RemoteException;
	
	/**
	 * In CourseImpl, returns only the user ids, not the strings stored with them.
	 */
	@RemoteMethod(granularity=Granularity.MULTICALL,type=SynchronyType.SYNCHRONOUS)
	public Collection getParticipants() throws RemoteException;
	
	@RemoteMethod(granularity=Granularity.MULTICALL,type=SynchronyType.SYNCHRONOUS)
	public void addResource(String name, String type) throws RemoteException;
	
	/**
	 * Yields the type string given to addResource for this name.
	 */
	@RemoteMethod(granularity=Granularity.MULTICALL,type=SynchronyType.SYNCHRONOUS)
	public String getResourceType(String name) throws RemoteException;
	
	@RemoteMethod(granularity=Granularity.MULTICALL,type=SynchronyType.SYNCHRONOUS)
	public Collection getResources() throws RemoteException;

}
