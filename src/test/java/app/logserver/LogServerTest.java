/*
 * Runs a ServerRunner once against a listener that hands out two fake clients and then throws
 * InterruptedException. It checks that the runner ran each client and gave each the runner's
 * logback context. It also checks that each client got its own queue, whose capacity is the 7
 * passed to the constructor.
 */
package app.logserver;

import static org.junit.Assert.*;

import app.messenger.DirectExecutor;

import ch.qos.logback.core.Context;
import ch.qos.logback.core.ContextBase;
import ch.qos.logback.core.net.server.ServerListener;
import ch.qos.logback.core.spi.ContextAwareBase;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import org.junit.Test;

public class LogServerTest {

    @Test
    public void runnerGivesEachClientItsContextAndOwnBoundedQueue() {
        List<FakeClient> clients = List.of(new FakeClient(), new FakeClient());
        Iterator<FakeClient> pending = clients.iterator();
        ServerListener<ServerClient> listener = new ServerListener<ServerClient>() {
            public ServerClient acceptClient() throws InterruptedException {
                if (pending.hasNext()) {
                    return pending.next();
                }
                throw new InterruptedException(); // ends the accept loop
            }

            public void close() {
            }
        };
        // 7 is the capacity each client's queue is created with.
        ServerRunner runner = new ServerRunner(listener, DirectExecutor.INSTANCE, 7);
        Context context = new ContextBase();
        runner.setContext(context);
        // The checks right after run returns rely on the executor having run each client by then.
        runner.run();
        for (FakeClient client : clients) {
            assertTrue(client.ran);
            assertSame(context, client.getContext());
            // A remaining capacity of 7 means the queue is both empty and sized 7.
            assertEquals(7, client.queue.remainingCapacity());
        }
        assertNotSame(clients.get(0).queue, clients.get(1).queue);
    }

    /**
     * A stub client that records whether run was called and keeps the queue the runner gives it;
     * accept returns false once that queue is full.
     */
    static final class FakeClient extends ContextAwareBase implements ServerClient {
        ArrayBlockingQueue<Serializable> queue;
        boolean ran;

        public boolean accept(Serializable event) {
            return queue.offer(event);
        }

        public void setQueue(ArrayBlockingQueue<Serializable> queue) {
            this.queue = queue;
        }

        public void run() {
            ran = true;
        }

        public void close() {
        }
    }
}
