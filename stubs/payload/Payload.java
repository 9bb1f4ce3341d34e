// Stand-in: Crashlytics' report model (not on the class path) under an invented name; it carries no members read here.
package payload;

public class Payload {
}
