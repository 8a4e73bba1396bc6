package org.seltarel.p2pcm;

import dermi.StatefulReplica;
import dermi.exception.RemoteException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-process stand-in for the p2pcm container's component base. The network is one static map
 * from an object's name to the serialized state that its replicas share.
 */
public class Component {
	static final String OBJECT = "object";
	private static final Map<String,byte[]> _network = new ConcurrentHashMap<String,byte[]>();
	private String _object;

	public Component() {
	}
	public Component(Properties env) throws RemoteException {
		_object = env.getProperty(OBJECT);
	}
	/**
	 * A replica loads the state the network holds for its object; the first one stores its own.
	 */
	protected void loadReplicaState() throws RemoteException {
		if (this instanceof StatefulReplica) {
			if (_network.containsKey(_object)) {
				((StatefulReplica)this).loadRemoteObjectState();
			}
			else {
				storeState();
			}
		}
	}
	protected Object loadState() throws RemoteException {
		byte[] state = _network.get(_object);
		if (state == null) {
			throw new RemoteException("No state on the network for " + _object, null);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(state))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new RemoteException("Unable to read the state of " + _object, e);
		}
	}
	/**
	 * A reference over the component's interfaces that stores its state after each call.
	 */
	protected Object copy() throws RemoteException {
		return Proxy.newProxyInstance(getClass().getClassLoader(), getClass().getInterfaces(),
				(proxy, method, args) -> {
			Object result;
			try {
				result = method.invoke(this, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			storeState();
			return result;
		});
	}
	private void storeState() throws RemoteException {
		if (this instanceof StatefulReplica) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(((StatefulReplica)this).getRemoteObjectState());
			} catch (IOException e) {
				throw new RemoteException("Unable to store the state of " + _object, e);
			}
			_network.put(_object, bytes.toByteArray());
		}
	}
}
