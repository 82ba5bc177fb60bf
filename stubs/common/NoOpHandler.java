// Stand-in for an in-app messaging merged lambda under another name: as a filter it lets every value through, as an
// error consumer it does nothing.
package common;

import java.util.function.Consumer;
import java.util.function.Predicate;

public class NoOpHandler implements Predicate<Object>, Consumer<Object> {

    @Override
    public boolean test(Object value) {
        return true;
    }

    @Override
    public void accept(Object value) {
    }
}
