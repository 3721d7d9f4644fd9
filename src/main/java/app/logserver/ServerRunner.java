/*
 * Runs Logback's concurrent server over ServerClient connections and prepares each accepted client
 * before it is run.
 */
package app.logserver;

import ch.qos.logback.core.net.server.ConcurrentServerRunner;
import ch.qos.logback.core.net.server.ServerListener;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;

public final class ServerRunner extends ConcurrentServerRunner<ServerClient> {
    public final int queueCapacity;

    public ServerRunner(ServerListener<ServerClient> serverListener, Executor executor, int queueCapacity) {
        super(serverListener, executor);
        this.queueCapacity = queueCapacity;
    }

    @Override // ch.qos.logback.core.net.server.ConcurrentServerRunner
    public final boolean configureClient(ServerClient client) {
        client.setContext(getContext());
        // Every client gets its own bounded queue of queueCapacity entries plus the runner's
        // context. Returning true lets the base runner go on to run it, and a capacity below one
        // makes the ArrayBlockingQueue constructor throw.
        client.setQueue(new ArrayBlockingQueue(this.queueCapacity));
        return true;
    }
}
