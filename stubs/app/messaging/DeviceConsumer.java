// Stand-in for in-app messaging's fetch-count update under another name: counts a fetch on the device state.
package app.messaging;

import java.util.function.Consumer;

public class DeviceConsumer implements Consumer<Object> {

    public final DeviceState state;

    public DeviceConsumer(DeviceState state) {
        this.state = state;
    }

    @Override
    public void accept(Object response) {
        state.fetchCount++;
    }
}
