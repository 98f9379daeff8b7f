/*
 * collect takes the sequence's iterator and passes it, with the continuation, to the subclass's
 * collectIterator. If the result is the N4.b_2.e() value, that value is returned; otherwise
 * collect returns Unit.INSTANCE.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.sequences.Sequence;

public abstract class SequenceCollector {
    public final Object collect(final Sequence sequence, M4.c_2 continuation) {
        Object result = this.collectIterator(sequence.iterator(), continuation);
        // pass the suspension marker through unchanged
        if (result == N4.b_2.e()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public abstract Object emit(Object entity, M4.c_2 continuation);

    public abstract Object collectIterator(java.util.Iterator iterator, M4.c_2 cont);
}
