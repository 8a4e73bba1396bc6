/*
 * Builds course components for the component framework. The annotation gives the factory its id
 * and marks instances as stateful, replicated and container-persisted. Both createInstance
 * overloads pass their arguments unchanged to the inherited factory.
 */
package org.belrorix.jounin;

import dermi.annotation.DCMFactory;
import dermi.annotation.PersistenceType;
import dermi.exception.RemoteException;

import org.seltarel.p2pcm.ComponentFactory;
import org.seltarel.p2pcm.ComponentInterface;
import org.seltarel.p2pcm.InterfaceNotFoundException;

@DCMFactory(
		id = "c2345671-78hw-57q1-3412-4328484k2d85", 
		persistent = PersistenceType.CONTAINER, 
		replicated = true, 
		stateful = true, 
		url="p2p://course-component.example"
)
public class CourseFactory extends ComponentFactory {
	/**
	 * The URL goes unchanged to the inherited factory constructor.
	 */
	public CourseFactory(String componentURL) throws RemoteException {
		super(componentURL);
	}

	@Override
	public ComponentInterface createInstance(String interf, String object)
	throws InterfaceNotFoundException, RemoteException {
	 	return super.createInstance(interf, object);
	}

	@Override
	public ComponentInterface createInstance(String interf, String object, Object... args)
	throws InterfaceNotFoundException, RemoteException {
		return super.createInstance(interf, object, args);
	}
}
