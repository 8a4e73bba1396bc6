/*
 * Drives Course only through CourseFactory and checks construction, participant handling, resource
 * types and queryInterface. It also checks that a course opened by object name alone sees what the
 * creating reference changed. Each test passes its own object name, so a course opened by name
 * reads only the state of the course that test created.
 */
package org.belrorix.jounin;

import static org.junit.Assert.*;

import dermi.exception.RemoteException;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.seltarel.p2pcm.ComponentInterface;
import org.seltarel.p2pcm.InterfaceNotFoundException;

public class CourseTest {
	private static final String URL = "p2p://course-component.example";

	/**
	 * Every course built here gets the fixed name "Networks" and description "Routing basics", and
	 * the object name is the only argument that varies.
	 */
	private Course create(String object) throws Exception {
		return (Course)new CourseFactory(URL).createInstance(Course.class.getName(), object,
				"Networks", "Routing basics");
	}

	@Test
	public void createsCourseWithNameAndDescription() throws Exception {
		Course course = create("create");
		assertEquals("Networks", course.getName());
		assertEquals("Routing basics", course.getDescription());
	}

	@Test
	public void sameUserIdTwiceKeepsOneParticipant() throws Exception {
		Course course = create("participants");
		course.addParticipant("alice", "intro.mp4");
		course.addParticipant("bob", "lab.mp4");
		// A second call for alice with another video must not add a participant. The sets are
		// compared so that order is not asserted, and the result must be {alice, bob}.
		course.addParticipant("alice", "redo.mp4");
		assertEquals(new HashSet<Object>(Arrays.asList("alice", "bob")),
				new HashSet<Object>(course.getParticipants()));
	}

	@Test
	public void resourcesKeepTheirType() throws Exception {
		Course course = create("resources");
		course.addResource("slides.pdf", "document");
		assertEquals("document", course.getResourceType("slides.pdf"));
		// A resource that was never added must give null, not an exception.
		assertNull(course.getResourceType("missing.pdf"));
		// The resources are compared through toArray, so exactly one element, "slides.pdf", must
		// come back.
		assertEquals(Arrays.asList("slides.pdf"), Arrays.asList(course.getResources().toArray()));
	}

	@Test
	public void queryInterfaceAnswersOnlyItsInterfaces() throws Exception {
		Course course = create("query");
		assertTrue(course.queryInterface(Course.class.getName()) instanceof Course);
		assertNotNull(course.queryInterface(ComponentInterface.class.getName()));
		// Any other interface name must throw InterfaceNotFoundException, and its message must
		// contain the name that was asked for.
		InterfaceNotFoundException e = assertThrows(InterfaceNotFoundException.class,
				() -> course.queryInterface("org.belrorix.jounin.Exam"));
		assertTrue(e.getMessage().contains("org.belrorix.jounin.Exam"));
	}

	@Test
	public void replicaOpenedByNameLoadsStateFromNetwork() throws Exception {
		Course course = create("replica");
		course.addParticipant("alice", "intro.mp4");
		course.addResource("slides.pdf", "document");
		// This passes the object name and no other argument. The replica must still see the
		// participant and resource added after creation, so each change has to reach the shared
		// state before this call.
		Course replica = (Course)new CourseFactory(URL).createInstance(Course.class.getName(), "replica");
		assertEquals("Networks", replica.getName());
		assertEquals("Routing basics", replica.getDescription());
		assertEquals(Arrays.asList("alice"), Arrays.asList(replica.getParticipants().toArray()));
		assertEquals("document", replica.getResourceType("slides.pdf"));
		// ObjectOutputStream throws NotSerializableException for any element that is not
		// Serializable. This line therefore fails if either collection the replica returns cannot
		// be serialized.
		new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(
				new Object[] {replica.getParticipants(), replica.getResources()});
		// Opening by name an object that was never created must fail with RemoteException, because
		// no state exists to load.
		assertThrows(RemoteException.class,
				() -> new CourseFactory(URL).createInstance(Course.class.getName(), "never-created"));
	}
}
