// Stand-in for Firebase App Check's interop token provider under another name: there is no App Check backend here,
// so fetchToken fails; notifyTokenReady is the token-listener registration point (no tokens ever arrive).
package appcheck;

import exceptions.AppCheckException;

import tasks.Task;
import tasks.Tasks;

public class AppCheckInstance {

    public Task<Object> fetchToken() {
        return Tasks.forException(new AppCheckException("No App Check provider in this build"));
    }

    public void notifyTokenReady() {
    }
}
