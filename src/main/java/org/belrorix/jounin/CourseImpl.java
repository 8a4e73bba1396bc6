/*
 * Implements a course as a stateful replicated component that holds a name, a description and two
 * string maps: participants keyed by user id and resources keyed by name. The add methods write
 * into the maps, and the getters return new lists of the map keys. getRemoteObjectState and
 * loadRemoteObjectState pack and unpack the four fields as a four-element list in a fixed order.
 * queryInterface returns a copy for the two interface names it accepts.
 */
package org.belrorix.jounin;

import dermi.StatefulReplica;
import dermi.annotation.DCMImplementation;
import dermi.exception.RemoteException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Properties;

import org.seltarel.p2pcm.Component;
import org.seltarel.p2pcm.ComponentInterface;
import org.seltarel.p2pcm.InterfaceNotFoundException;

@DCMImplementation
public class CourseImpl extends Component implements Course, StatefulReplica {
	
	private String                  _name;
	private String                  _description;
	private Hashtable<String,String> _participants;
	private Hashtable<String,String> _resources;
	
	/**
	 * Leaves every field null; the maps exist only after loadRemoteObjectState or the
	 * three-argument constructor.
	 */
	public CourseImpl() {
		
	}
	public CourseImpl(Properties env) throws RemoteException {
		super(env);
		super.loadReplicaState();
	}
	public CourseImpl(Properties env, String name, String description) throws RemoteException {
		super(env);
		_name = name;
		_description = description;
		// Both maps start empty, and Hashtable rejects null keys and values, so adding with a null
		// throws NullPointerException.
		_resources = new Hashtable<String,String>();
		_participants = new Hashtable<String,String>();
		super.loadReplicaState();
		System.out.println("[Course] - New course (" + _name +") " + " created.");
	}
	public String getName() throws RemoteException {
		return _name;
	}
	public String getDescription() throws RemoteException {
		return _description;
	}
	public void addParticipant(String userId, String rol) throws RemoteException {
		// A repeated user id replaces the earlier value.
		_participants.put(userId, rol);
		
	}
	/**
	 * A copy, as a remote reply must be serializable.
	 */
	public Collection getParticipants() throws RemoteException {
		return new ArrayList(_participants.keySet());
	}
	public void addResource(String name, String type) throws RemoteException {
		_resources.put(name, type);
	}
	public String getResourceType(String name) throws RemoteException {
		return _resources.get(name);				
	}
	public Collection getResources() throws RemoteException {
		return new ArrayList(_resources.keySet());
	}
	public ComponentInterface queryInterface(String interf) throws
	InterfaceNotFoundException {
		try {
			// Any other name fails, and a RemoteException from copy is rethrown as
			// InterfaceNotFoundException carrying its message.
			if( interf.equals("org.seltarel.p2pcm.ComponentInterface") ||
					interf.equals("org.belrorix.jounin.Course") ){
				return (ComponentInterface)copy();
			}
			else {
				throw new InterfaceNotFoundException("Interface " +
						interf + " not implemented.");
			}
		} catch (RemoteException re) {
			throw new InterfaceNotFoundException("Unable to query for " +
					"interface " + interf + ": " + re.getMessage());
		}
	}

	@Override
	public void loadRemoteObjectState() throws RemoteException {
		// The list is read by position: 0 name, 1 description, 2 participants, 3 resources.
		ArrayList temp = (ArrayList)super.loadState();
		_name = (String)temp.get(0);
		_description = (String)temp.get(1);
		_participants = (Hashtable<String,String>)temp.get(2);
		_resources = (Hashtable<String,String>)temp.get(3);
		System.out.println("[Course] - state loaded from network.");
	}
	@Override
	public Serializable getRemoteObjectState() {
		// Element order must match the one read in loadRemoteObjectState
		ArrayList temp = new ArrayList();
		// new String throws NullPointerException on a null name or description, while both maps
		// are added by reference.
		temp.add(0, new String(_name));
		temp.add(1, new String(_description));
		temp.add(2, _participants);
		temp.add(3, _resources);
		return temp;
	}
}
