package org.seltarel.p2pcm;

import dermi.exception.RemoteException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

/**
 * In-process stand-in for the p2pcm container's component factory: it builds the class named
 * interf + "Impl" for the named object and hands out what its queryInterface gives.
 */
public class ComponentFactory {
	public ComponentFactory(String componentURL) {
	}

	public ComponentInterface createInstance(String interf, String object)
	throws InterfaceNotFoundException, RemoteException {
		return createInstance(interf, object, new Object[0]);
	}

	public ComponentInterface createInstance(String interf, String object, Object... args)
	throws InterfaceNotFoundException, RemoteException {
		Properties env = new Properties();
		env.setProperty(Component.OBJECT, object);
		Object[] params = new Object[args.length + 1];
		params[0] = env;
		System.arraycopy(args, 0, params, 1, args.length);
		try {
			for (Constructor<?> constructor : Class.forName(interf + "Impl").getConstructors()) {
				if (constructor.getParameterCount() == params.length &&
						constructor.getParameterTypes()[0] == Properties.class) {
					return ((ComponentInterface)constructor.newInstance(params)).queryInterface(interf);
				}
			}
			throw new NoSuchMethodException(interf + "Impl(Properties, " + args.length + " arguments)");
		} catch (InvocationTargetException e) {
			throw new RemoteException("Unable to create " + object + ": " + e.getCause(), e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RemoteException("Unable to create " + object + ": " + e, e);
		}
	}
}
