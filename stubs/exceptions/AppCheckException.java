// Stand-in for Firebase's FirebaseException as App Check raises it, under another name.
package exceptions;

public class AppCheckException extends Exception {

    public AppCheckException(String message) {
        super(message);
    }
}
