/*
 * Creates a course through CourseFactory and fills it from the command line. It then opens the
 * same object a second time by name only and prints what that second reference reports. The first
 * argument is both the object's name and the course's name, the second is the description, and
 * every later argument is a participant or a resource.
 */
import org.belrorix.jounin.Course;
import org.belrorix.jounin.CourseFactory;

/**
 * Does the container's part: creates a course named by the first argument, adds each
 * userId=videoReference as a participant and each resource:type as a resource, then opens the
 * course again as another peer and prints what that replica loaded.
 */
public class CourseExample {
	public static void main(String[] args) throws Exception {
		String url = "p2p://course-component.example";
		// Fewer than two arguments makes this line throw ArrayIndexOutOfBoundsException.
		Course course = (Course)new CourseFactory(url).createInstance(Course.class.getName(),
				args[0], args[0], args[1]);
		for (int i = 2; i < args.length; i++) {
			// The limit of 2 keeps any later '=' in the value, so "alice=a=b.mp4" adds user alice
			// with video "a=b.mp4".
			String[] pair = args[i].split("=", 2);
			if (pair.length == 2) {
				course.addParticipant(pair[0], pair[1]);
			}
			else {
				// An argument with neither '=' nor ':' splits into one element, so pair[1] throws
				// ArrayIndexOutOfBoundsException.
				pair = args[i].split(":", 2);
				course.addResource(pair[0], pair[1]);
			}
		}
		// Only the object name is passed here, with no name or description, so this reference must
		// take its values from the course built above.
		Course replica = (Course)new CourseFactory(url).createInstance(Course.class.getName(), args[0]);
		System.out.println("Course: " + replica.getName() + " - " + replica.getDescription());
		System.out.println("Participants: " + replica.getParticipants());
		for (Object resource : replica.getResources()) {
			System.out.println("Resource: " + resource + " (" + replica.getResourceType((String)resource) + ")");
		}
	}
}
