package state.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import g.a.a.state.SingleThreadRunner;
import g.a.a.state.StateFactory;
import g.a.a.state.StateHolder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A collection confined to its runner's thread: every call runs there, errors come back as thrown. */
public class StateCollectionTest {

    @Test
    public void operationsRunOnTheStateThreadAndRethrowErrors() {
        final long caller = Thread.currentThread().getId();
        final long[] owner = new long[1];
        StateHolder<Collection<String>> holder = StateFactory.INSTANCE.createStateHolder(new SingleThreadRunner(), () -> {
            owner[0] = Thread.currentThread().getId();
            return new ArrayList<>();
        });
        assertNotEquals(caller, owner[0]);

        StateCollection<String> names = new StateCollection<>(holder);
        names.add("jump");
        names.add("run");
        Iterator<String> it = names.iterator();
        assertEquals("jump", it.next());
        it.remove();
        assertEquals(1, names.size());
        assertEquals("run", it.next());
        assertFalse(it.hasNext());
        try {
            it.next();
            fail();
        } catch (NoSuchElementException expected) {
            // the runner hands back the original error, not an ExecutionException
        }
    }
}
